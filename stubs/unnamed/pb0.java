package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for Compose's FontFamily under its obfuscated name. */
public final class pb0 {
    public final FontFamily real;

    public pb0(FontFamily real) {
        this.real = real;
    }
}
