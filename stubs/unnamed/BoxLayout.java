package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's rowMeasurePolicy and Box (its measure policy, an empty Box) under a name the app's files use. */
public final class BoxLayout {
    /** Box's measure policy (see Boxes) */
    public static BoxMeasurePolicyAdapter rememberBox(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier), empty (see Boxes) */
    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Boxes.emptyBox(modifier, composer, changed);
    }

    public static RowMeasurePolicyAdapter measurePolicy(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicyAdapter(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
