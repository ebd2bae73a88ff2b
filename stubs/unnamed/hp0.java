package unnamed;

/** Stand-in for Kotlin's KFunction (a function reference) under the name the app's files use. */
public interface hp0 {
}
