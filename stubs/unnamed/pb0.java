package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for Compose's FontFamily under its obfuscated name (see TypefaceFamily). */
public final class pb0 extends TypefaceFamily {
    public pb0(FontFamily real) {
        super(real);
    }
}
