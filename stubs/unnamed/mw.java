package unnamed;

/** Stand-in for Kotlin's CoroutineContext under its obfuscated name. */
public interface mw extends kotlin.coroutines.CoroutineContext {
}
