package unnamed;

/** Stand-in for Compose's FontWeight under another name the app's files use (a FontWeightValue). */
public class FontWeight extends FontWeightValue {
    public static final FontWeight Bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
