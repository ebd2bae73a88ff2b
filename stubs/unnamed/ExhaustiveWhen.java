package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's exhaustive-when failure (NoWhenBranchMatchedException) under the name the app uses. */
public final class ExhaustiveWhen {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
