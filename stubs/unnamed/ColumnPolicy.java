package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's columnMeasurePolicy under a name the decompiled files use. */
public final class ColumnPolicy {
    public static wp rememberPolicy(VerticalArrangement arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return measurePolicy(unnamed.interop.Interop.vertical(arrangement), alignment, composer, changed);
    }

    public static wp rememberColumn(VerticalArrangement arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return rememberPolicy(arrangement, alignment, composer, changed);
    }

    public static wp columnMeasure(VerticalArrangement arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return rememberPolicy(arrangement, alignment, composer, changed);
    }

    public static wp measurePolicy(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return new wp(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
