package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's Modifier.clickable under the name the app's files use. */
public final class nn0 {
    /** clickable(enabled, onClickLabel, role, onClick) with its default mask: bit 0 leaves it enabled. */
    public static ComposeModifier v(ComposeModifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return unnamed.interop.Interop.clickable(modifier.getReal(), (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel, onClick);
    }

    /** Intrinsics.areEqual */
    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
