package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in for Compose's TextStyle constructor with its default mask, under a name the app's
 * files use: colour, size, weight, letter spacing, alignment and line height.
 */
public final class LabelStyle {
    public final TextStyle real;

    public LabelStyle(long color, long fontSize, FontWeightValue fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, Object textDecoration, int mask) {
        this.real = unnamed.interop.Interop.textStyle(color, fontSize, fontWeight == null ? null : fontWeight.real,
                letterSpacing, textAlign, lineHeight);
    }
}
