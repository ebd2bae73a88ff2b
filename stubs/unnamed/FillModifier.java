package unnamed;

/** Stand-in for Compose's fill modifiers (fillMaxWidth, fillMaxSize) under a name the app's files use (FillElement implements it). */
public interface FillModifier extends androidx.compose.ui.Modifier {
}
