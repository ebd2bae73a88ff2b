package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class RowPolicies {
    public static RowMeasurePolicyAdapter a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, ComposerApi composer, int changed) {
        return new RowMeasurePolicyAdapter(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
