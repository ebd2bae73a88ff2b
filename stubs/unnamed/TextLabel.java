/*
 * Passes every argument to MaterialText.b unchanged and in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's Text(String) under a name the app's files use (see MaterialText). */
public final class TextLabel {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int textAlign, boolean softWrap,
            int overflow, int maxLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        MaterialText.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign,
                softWrap, overflow, maxLines, style, composer, changed, changed1, defaults);
    }
}
