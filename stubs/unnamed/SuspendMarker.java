package unnamed;

/** Stands in for Kotlin's COROUTINE_SUSPENDED marker under another name the files use; the real one. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
