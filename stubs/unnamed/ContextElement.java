package unnamed;

/** Stand-in for Kotlin's CoroutineContext.Element under a name the decompiled files use. */
public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
