package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Box (empty) and its measure policy under another name the app's files use (see Boxes). */
public final class BoxLayouts {
    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Boxes.emptyBox(modifier, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }
}
