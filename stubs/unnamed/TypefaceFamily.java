package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for Compose's FontFamily under a name the decompiled files use (pb0 extends it). */
public class TypefaceFamily {
    public final FontFamily real;

    public TypefaceFamily(FontFamily real) {
        this.real = real;
    }
}
