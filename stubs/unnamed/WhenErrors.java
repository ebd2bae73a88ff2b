package unnamed;

/** Stands in for the Kotlin compiler's exhaustive-when failure. */
public final class WhenErrors {
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        noBranchMatched();
    }
}
