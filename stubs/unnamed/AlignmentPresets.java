package unnamed;

/** Stand-in for Compose's Box measure-policy lookup under a name the decompiled files use. */
public final class AlignmentPresets {
    public static v11 getMaybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return oj.d(alignment, propagateMinConstraints);
    }
}
