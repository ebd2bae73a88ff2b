package unnamed;

/** Stand-in for Compose's Alignment.Vertical under a name the decompiled files use (VerticalAlignmentAdapter implements it). */
public interface Alignment2 extends androidx.compose.ui.Alignment.Vertical {
}
