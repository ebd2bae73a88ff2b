package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's rowMeasurePolicy under a name the decompiled files use. */
public final class BoxLayout {
    public static kp1 measurePolicy(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        return new kp1(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
