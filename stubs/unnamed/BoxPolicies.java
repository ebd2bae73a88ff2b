package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose's Box measure policy lookup. */
public final class BoxPolicies {
    public static v11 d(Alignment alignment, boolean propagateMinConstraints) {
        return new v11(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
