package unnamed;

/** Stand-in for Compose's Modifier.rotate under a name the app's files use. */
public final class Transforms {
    public static ComposeModifier rotate(androidx.compose.ui.Modifier modifier, float degrees) {
        return unnamed.interop.Interop.rotate(ComposeModifierKt.r(modifier), degrees);
    }
}
