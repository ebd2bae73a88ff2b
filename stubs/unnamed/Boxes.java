package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Box (empty) and its measure policy under a name the app's files use. */
public final class Boxes {
    public static void emptyBox(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(ComposeModifierKt.r(modifier), composer, changed & 14);
    }

    public static BoxMeasurePolicyAdapter boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.d(alignment, propagateMinConstraints);
    }
}
