package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under one name the app uses for Kotlin's Intrinsics.areEqual (see Intrinsics) and
 * Compose's selectable modifier and single-line text.
 */
public class ClickableSurface extends Intrinsics {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its default mask (see nn0). */
    public static ComposeModifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return nn0.v(ComposeModifierKt.n(ComposeModifierKt.r(modifier)), enabled, onClickLabel, role, onClick, mask);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); a null indication shows none. */
    public static ComposeModifier indicatedClickable(androidx.compose.ui.Modifier modifier, InteractionTracker source, Object indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return unnamed.interop.Interop.clickable(ComposeModifierKt.r(modifier), source, enabled, onClick);
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its default mask: bit 2 leaves
     * it enabled; a null indication shows none.
     */
    public static ComposeModifier clickableWithSource(androidx.compose.ui.Modifier modifier, FlowSource source, Object indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return unnamed.interop.Interop.clickable(ComposeModifierKt.r(modifier), (InteractionTracker) source, (mask & 4) != 0 || enabled, onClick);
    }

    /** Modifier.selectable(selected, onClick) */
    public static ComposeModifier selectable(androidx.compose.ui.Modifier modifier, boolean selected, Object label, Object role, Function0 onClick, int mask) {
        return unnamed.interop.Interop.selectable(ComposeModifierKt.r(modifier), selected, onClick);
    }

    /** BasicText(text, modifier, style, ..., maxLines) with its default mask: bit 6 leaves maxLines unbounded. */
    public static void label(String text, androidx.compose.ui.Modifier modifier, LabelStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        unnamed.interop.Interop.styledText(text, ComposeModifierKt.r(modifier), style.real, (defaults & 64) != 0 ? 0 : maxLines, composer, 0);
    }
}
