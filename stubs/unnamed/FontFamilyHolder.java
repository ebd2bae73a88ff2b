package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for Compose's FontFamily (see TypefaceFamily). */
public final class FontFamilyHolder extends TypefaceFamily {
    public FontFamilyHolder(FontFamily real) {
        super(real);
    }
}
