package unnamed;

/** Stand-in for Compose's Alignment.Horizontal under another name the app's files use (HorizontalAlignmentAdapter implements it). */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
