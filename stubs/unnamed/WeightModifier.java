package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stand-in for Compose's LayoutWeightElement (Row/Column weight) under a name the app's files use (LayoutWeight extends it). */
public class WeightModifier extends Mod {
    public WeightModifier(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
