package unnamed;

/** Stand-in for Compose's Alignment.Horizontal under a name the app's files use (HorizontalAlignmentAdapter implements it). */
public interface HorizontalBiasAlignment extends HorizontalAlignment {
}
