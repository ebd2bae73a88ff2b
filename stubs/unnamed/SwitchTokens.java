/*
 * Static copies of material3's switch tokens, plus colour and toggleable helpers.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** Stand-in for material3's SwitchTokens and the helpers of SwitchDefaults.colors under the name SettingsComposables uses. */
public final class SwitchTokens {
    private static final androidx.compose.material3.tokens.SwitchTokens T = androidx.compose.material3.tokens.SwitchTokens.INSTANCE;
    public static final ColorSchemeKeyTokens CHECKED_ICON_COLOR = T.getSelectedIconColor();
    public static final ColorSchemeKeyTokens UNCHECKED_ICON_COLOR = T.getUnselectedIconColor();
    public static final ColorSchemeKeyTokens DISABLED_CHECKED_THUMB_COLOR = T.getDisabledSelectedHandleColor();
    public static final float DISABLED_CHECKED_THUMB_ALPHA = T.getDisabledSelectedHandleOpacity();
    public static final ColorSchemeKeyTokens DISABLED_CHECKED_TRACK_COLOR = T.getDisabledSelectedTrackColor();
    public static final float DISABLED_TRACK_ALPHA = T.getDisabledTrackOpacity();
    public static final ColorSchemeKeyTokens DISABLED_CHECKED_ICON_COLOR = T.getDisabledSelectedIconColor();
    public static final float DISABLED_CHECKED_ICON_ALPHA = T.getDisabledSelectedIconOpacity();
    public static final ColorSchemeKeyTokens DISABLED_UNCHECKED_THUMB_COLOR = T.getDisabledUnselectedHandleColor();
    public static final float DISABLED_UNCHECKED_THUMB_ALPHA = T.getDisabledUnselectedHandleOpacity();
    public static final ColorSchemeKeyTokens DISABLED_UNCHECKED_TRACK_COLOR = T.getDisabledUnselectedTrackColor();
    public static final ColorSchemeKeyTokens DISABLED_UNCHECKED_BORDER_COLOR = T.getDisabledUnselectedTrackOutlineColor();
    public static final ColorSchemeKeyTokens DISABLED_UNCHECKED_ICON_COLOR = T.getDisabledUnselectedIconColor();
    public static final float DISABLED_UNCHECKED_ICON_ALPHA = T.getDisabledUnselectedIconOpacity();

    /** Color(0xAARRGGBB), packed */
    public static long color(long argb) {
        return jm0.f(argb);
    }

    /** Color.compositeOver(background), packed */
    public static long compositeOver(long color, long background) {
        return unnamed.interop.Interop.compositeOver(color, background);
    }

    /** Modifier.toggleable(value, enabled, role, onValueChange) */
    public static ComposeModifier toggleable(androidx.compose.ui.Modifier modifier, boolean value, boolean enabled, OnToggle role,
            kotlin.jvm.functions.Function1 onValueChange, int mask) {
        // The mask is ignored, so every argument is used as passed, unlike Kotlin's compiled
        // default-argument form, which replaces the masked ones with their defaults.
        return unnamed.interop.Interop.toggleable(ComposeModifierKt.r(modifier), value, enabled, role.value, onValueChange);
    }
}
