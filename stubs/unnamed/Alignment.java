package unnamed;

/** Stand-in for Compose's Alignment under the name the decompiled files use (ji implements it). */
public interface Alignment extends androidx.compose.ui.Alignment {
    hi START = AlignmentPresets.START;
    ii CENTER_VERTICALLY = AlignmentPresets.CENTER_VERTICALLY;
}
