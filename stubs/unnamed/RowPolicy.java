package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's rowMeasurePolicy under a name the app's files use. */
public final class RowPolicy {
    public static RowMeasurePolicyAdapter rememberRow(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        return rememberPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicyAdapter rowMeasure(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        return rememberPolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Both rememberRow and rowMeasure give this same result: all four arguments go on unchanged to
     * BoxLayout.measurePolicy.
     */
    public static RowMeasurePolicyAdapter rememberPolicy(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        return BoxLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
