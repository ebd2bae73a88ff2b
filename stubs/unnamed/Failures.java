package unnamed;

/** Stand-in for Kotlin's exhaustive-when failure under a name the app's files use. */
public final class Failures {
    public static void noWhenBranchMatched() {
        y22.b();
    }
}
