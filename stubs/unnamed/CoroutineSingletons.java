package unnamed;

/** Stands in for Kotlin's coroutine markers: COROUTINE_SUSPENDED is the real one. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
