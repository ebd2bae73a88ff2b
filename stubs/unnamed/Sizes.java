package unnamed;

/** Stand-in for Compose's Modifier.size under a name the app's files use. */
public final class Sizes {
    public static ComposeModifier size(androidx.compose.ui.Modifier modifier, float size) {
        return unnamed.interop.Interop.size(ComposeModifierKt.r(modifier), size);
    }
}
