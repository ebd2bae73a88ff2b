package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for Compose's FontWeight under its obfuscated name (see FontWeightValue). */
public final class mc0 extends FontWeightValue {
    public static final mc0 e = new mc0(FontWeight.Companion.getNormal());
    public static final mc0 f = new mc0(FontWeight.Companion.getMedium());
    public static final mc0 g = new mc0(FontWeight.Companion.getSemiBold());
    public static final mc0 h = new mc0(FontWeight.Companion.getBold());

    public mc0(FontWeight real) {
        super(real);
    }
}
