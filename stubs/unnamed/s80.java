package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec under its obfuscated name. */
public interface s80 extends androidx.compose.animation.core.FiniteAnimationSpec {
}
