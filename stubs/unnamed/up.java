package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in for Compose's columnMeasurePolicy under the name the app's files use. */
public final class up {
    public static ColumnMeasurePolicyAdapter a(re arrangement, HorizontalAlignmentAdapter alignment, ComposerApi composer, int changed) {
        return new ColumnMeasurePolicyAdapter(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
