package unnamed;

/** Stands in for kotlin.coroutines.EmptyCoroutineContext under the name the files use. */
public final class EmptyContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
