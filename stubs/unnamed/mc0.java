package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for Compose's FontWeight under its obfuscated name. */
public final class mc0 {
    public static final mc0 e = new mc0(FontWeight.Companion.getNormal());
    public static final mc0 f = new mc0(FontWeight.Companion.getMedium());
    public static final mc0 g = new mc0(FontWeight.Companion.getSemiBold());
    public static final mc0 h = new mc0(FontWeight.Companion.getBold());

    public final FontWeight real;

    public mc0(FontWeight real) {
        this.real = real;
    }
}
