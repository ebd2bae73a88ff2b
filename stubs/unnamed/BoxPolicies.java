package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose's Box measure policy lookup. */
public final class BoxPolicies {
    public static BoxMeasurePolicyAdapter d(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicyAdapter(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
