package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's clickable and onSizeChanged modifiers under a name the app's files use. */
public final class Clickables {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its default mask (bit 0: enabled). */
    public static ComposeModifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role,
            Function0 onClick, int mask) {
        return ClickableSurface.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its default mask (bit 2: enabled); no indication. */
    public static ComposeModifier clickableWithSource(androidx.compose.ui.Modifier modifier, InteractionSource source, Object indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return unnamed.interop.Interop.clickable(ComposeModifierKt.r(modifier), (MutableInteractionSource) source, (mask & 4) != 0 || enabled,
                onClick);
    }

    public static ComposeModifier onSizeChanged(androidx.compose.ui.Modifier modifier, Function1 onSizeChanged) {
        return unnamed.interop.ScreenInterop.onSizeChanged(ComposeModifierKt.r(modifier), onSizeChanged);
    }
}
