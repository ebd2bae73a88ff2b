package unnamed;

/** Stand-in for Compose's Box measure-policy lookup under a name the app's files use. */
public final class AlignmentPresets {
    public static final HorizontalAlignmentAdapter startAlignment = rf0.o;
    public static final VerticalAlignmentAdapter center = rf0.m;
    public static final AlignmentAdapter boxCenter = rf0.g;
    public static final HorizontalAlignmentAdapter START = rf0.o;
    public static final HorizontalAlignmentAdapter CENTER_HORIZONTALLY = rf0.p;
    public static final VerticalAlignmentAdapter CENTER_VERTICALLY = rf0.m;
    public static final AlignmentAdapter CENTER = rf0.g;
    public static final AlignmentAdapter CONTENT_START = rf0.c;
    public static final AlignmentAdapter CENTER_END = new AlignmentAdapter(androidx.compose.ui.Alignment.Companion.getCenterEnd());

    public static BoxMeasurePolicyAdapter getMaybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.d(alignment, propagateMinConstraints);
    }
}
