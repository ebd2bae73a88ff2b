package unnamed;

/** Stand-in for Kotlin's compiled error() call (always throws) under the name the app's files use. */
public final class Assertions {
    public static void fail() {
        throw new IllegalStateException();
    }
}
