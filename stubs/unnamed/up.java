package unnamed;

import androidx.compose.foundation.layout.ColumnKt;

/** Stand-in for Compose's columnMeasurePolicy under its obfuscated name. */
public final class up {
    public static ColumnMeasurePolicyAdapter a(re arrangement, HorizontalAlignmentAdapter alignment, ComposerApi composer, int changed) {
        return new ColumnMeasurePolicyAdapter(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
