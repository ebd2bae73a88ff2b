package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for Compose's FontWeight with the app's weights under a name the app's files use. */
public final class TextWeight extends FontWeightValue {
    public static final TextWeight titleWeight = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight subtitleWeight = new TextWeight(FontWeight.Companion.getNormal());
    public static final TextWeight selectedWeight = new TextWeight(FontWeight.Companion.getSemiBold());
    public static final TextWeight normalWeight = new TextWeight(FontWeight.Companion.getMedium());

    public TextWeight(FontWeight real) {
        super(real);
    }
}
