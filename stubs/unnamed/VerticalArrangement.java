package unnamed;

/** Stand-in for Compose's Arrangement.Vertical under a name the decompiled files use (re implements it). */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
