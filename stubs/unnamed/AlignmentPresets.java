package unnamed;

/** Stand-in for Compose's Box measure-policy lookup under a name the decompiled files use. */
public final class AlignmentPresets {
    public static final hi startAlignment = rf0.o;
    public static final ii center = rf0.m;
    public static final ji boxCenter = rf0.g;
    public static final hi START = rf0.o;
    public static final hi CENTER_HORIZONTALLY = rf0.p;
    public static final ii CENTER_VERTICALLY = rf0.m;
    public static final ji CENTER = rf0.g;
    public static final ji CONTENT_START = rf0.c;
    public static final ji CENTER_END = new ji(androidx.compose.ui.Alignment.Companion.getCenterEnd());

    public static v11 getMaybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return oj.d(alignment, propagateMinConstraints);
    }
}
