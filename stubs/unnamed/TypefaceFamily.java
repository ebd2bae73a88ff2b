package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for Compose's FontFamily under a name the app's files use (FontFamilyHolder extends it; FontFamilyRef is another name). */
public class TypefaceFamily implements FontFamilyRef {
    public final FontFamily real;

    public TypefaceFamily(FontFamily real) {
        this.real = real;
    }
}
