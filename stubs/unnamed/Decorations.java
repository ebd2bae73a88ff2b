package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's Modifier.border and Color(long) under a name the app's files use. */
public final class Decorations {
    public static ComposeModifier border(androidx.compose.ui.Modifier modifier, float width, long color, Shape shape) {
        return unnamed.interop.Interop.border(ComposeModifierKt.r(modifier), width, color, shape);
    }

    public static long color(long argb) {
        return jm0.f(argb);
    }
}
