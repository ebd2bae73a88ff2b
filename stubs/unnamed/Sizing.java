package unnamed;

/** Stand-in for Compose's size modifiers under a name the app's files use (see az1). */
public final class Sizing {
    public static final FillElement fillMaxWidth = az1.a;

    public static ComposeModifier height(androidx.compose.ui.Modifier modifier, float height) {
        return unnamed.interop.Interop.height(ComposeModifierKt.r(modifier), height);
    }

    public static ComposeModifier width(float width) {
        return az1.k(width);
    }

    public static ComposeModifier size(androidx.compose.ui.Modifier modifier, float size) {
        return Sizes.size(modifier, size);
    }
}
