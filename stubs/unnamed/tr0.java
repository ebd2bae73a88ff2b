package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stand-in for Compose's LayoutWeightElement (Row/Column weight) under its obfuscated name. */
public final class tr0 extends Mod {
    public tr0(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
