package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for Compose's FontWeight (see FontWeightValue). */
public final class FontWeights extends FontWeightValue {
    public static final FontWeights e = new FontWeights(FontWeight.Companion.getNormal());
    public static final FontWeights f = new FontWeights(FontWeight.Companion.getMedium());
    public static final FontWeights g = new FontWeights(FontWeight.Companion.getSemiBold());
    /**
     * Unequal to FontWeightValue's same-weight constants; Compose compares by weight.
     */
    public static final FontWeights h = new FontWeights(FontWeight.Companion.getBold());

    public FontWeights(FontWeight real) {
        super(real);
    }
}
