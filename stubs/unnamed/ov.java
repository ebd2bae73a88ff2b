package unnamed;

/** Stand-in for Kotlin's Continuation under its obfuscated name. */
public interface ov extends kotlin.coroutines.Continuation {
}
