package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's exhaustive-when failure under its obfuscated name. */
public final class y22 {
    public static void b() {
        throw new NoWhenBranchMatchedException();
    }
}
