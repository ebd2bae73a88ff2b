package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's shadow element (Modifier.shadow, 3 dp) under a name the app's files use. */
public final class BorderModifier extends Mod {
    public BorderModifier(Shape shape, boolean clip, long ambientColor, long spotColor) {
        super(unnamed.interop.Interop.shadow(3f, shape, clip, ambientColor, spotColor));
    }
}
