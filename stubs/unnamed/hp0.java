package unnamed;

/** Stand-in for Kotlin's KFunction (a function reference) under its obfuscated name. */
public interface hp0 {
}
