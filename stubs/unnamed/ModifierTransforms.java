package unnamed;

/** Stand-in for Compose's Modifier.rotate under another name the app's files use (see Transforms). */
public final class ModifierTransforms {
    public static ComposeModifier rotate(androidx.compose.ui.Modifier modifier, float degrees) {
        return Transforms.rotate(modifier, degrees);
    }
}
