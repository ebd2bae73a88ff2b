package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's columnMeasurePolicy under a name the app's files use. */
public final class ColumnPolicy {
    public static ColumnMeasurePolicyAdapter rememberPolicy(VerticalArrangement arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return measurePolicy(unnamed.interop.Interop.vertical(arrangement), alignment, composer, changed);
    }

    public static ColumnMeasurePolicyAdapter rememberColumn(VerticalArrangement arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return rememberPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicyAdapter columnMeasure(VerticalArrangement arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return rememberPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Each call wraps Compose's remembered policy in a new adapter, so, unlike
     * columnMeasurePolicy, the returned object is a different instance on every recomposition.
     */
    public static ColumnMeasurePolicyAdapter measurePolicy(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicyAdapter(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
