package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's Icon(painter) under a name the app's files use (see MaterialIcon). */
public final class IconView {
    public static void Icon(IconPainter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        draw(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(IconPainter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        draw(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Unlike material3's compiled Icon, this and the Painter overload ignore both masks, so the
     * modifier and tint pass on as given even where the mask flags a default.
     */
    public static void draw(IconPainter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        unnamed.interop.Interop.icon(painter, contentDescription, ComposeModifierKt.r(modifier), tint, composer, 0);
    }

    public static void icon(Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        unnamed.interop.Interop.icon(painter, contentDescription, ComposeModifierKt.r(modifier), tint, composer, 0);
    }
}
