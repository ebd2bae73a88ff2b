package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for Compose's FontWeight under a name the decompiled files use (mc0 extends it). */
public class FontWeightValue {
    public final FontWeight real;

    public FontWeightValue(FontWeight real) {
        this.real = real;
    }
}
