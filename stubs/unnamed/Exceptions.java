package unnamed;

/** Stand-in for Kotlin's when-exhaustiveness failure under a name the app's files use. */
public final class Exceptions {
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
