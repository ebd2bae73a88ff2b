package unnamed;

/** Stand-in for Compose's Alignment under the name the app's files use (AlignmentAdapter implements it). */
public interface Alignment extends androidx.compose.ui.Alignment {
    HorizontalAlignmentAdapter START = AlignmentPresets.START;
    VerticalAlignmentAdapter CENTER_VERTICALLY = AlignmentPresets.CENTER_VERTICALLY;
    /** The never-equal mutation policy (EdgeOverscroll's redraw state). */
    androidx.compose.runtime.SnapshotMutationPolicy<Object> DEFAULT = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
}
