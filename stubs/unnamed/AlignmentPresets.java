package unnamed;

/** Stand-in for Compose's Box measure-policy lookup under a name the decompiled files use. */
public final class AlignmentPresets {
    public static final hi startAlignment = rf0.o;
    public static final ii center = rf0.m;
    public static final ji boxCenter = rf0.g;

    public static v11 getMaybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return oj.d(alignment, propagateMinConstraints);
    }
}
