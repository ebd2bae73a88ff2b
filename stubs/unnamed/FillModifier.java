package unnamed;

/** Stand-in for Compose's fill modifiers (fillMaxWidth, fillMaxSize) under a name the decompiled files use (o80 implements it). */
public interface FillModifier extends androidx.compose.ui.Modifier {
}
