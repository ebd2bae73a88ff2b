package unnamed;

/** Stand-in for Compose's Alignment.Vertical under a name the app's files use (VerticalAlignmentAdapter implements it). */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
