package unnamed;

/** Stand-in for Kotlin's CoroutineContext.Key under a name the decompiled files use. */
public interface Listener extends kotlin.coroutines.CoroutineContext.Key {
}
