package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's horizontal scrolling under a name the app's files use. */
public final class Scroll {
    public static ScrollState rememberScrollState(Composer composer) {
        return yo.S(composer);
    }

    /** Modifier.horizontalScroll(state, enabled, reverseScrolling) */
    public static ComposeModifier scrollable(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled, boolean reverseScrolling) {
        return unnamed.interop.Interop.horizontalScroll(ComposeModifierKt.r(modifier), state, enabled, reverseScrolling);
    }
}
