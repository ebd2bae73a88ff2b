package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for Compose's FontWeight under a name the app's files use (FontWeights extends it). */
public class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue(FontWeight.Companion.getNormal());
    public static final FontWeightValue MEDIUM = new FontWeightValue(FontWeight.Companion.getMedium());
    public static final FontWeightValue SEMI_BOLD = new FontWeightValue(FontWeight.Companion.getSemiBold());
    public static final FontWeightValue BOLD = new FontWeightValue(FontWeight.Companion.getBold());
    public static final FontWeightValue Medium = MEDIUM;
    public static final FontWeightValue Bold = BOLD;

    /**
     * Compose's FontWeight compares by weight; these wrappers, lacking equals, compare by
     * identity.
     */
    public final FontWeight real;

    public FontWeightValue(FontWeight real) {
        this.real = real;
    }
}
