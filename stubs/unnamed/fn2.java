package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's RectangleShape under its obfuscated name. */
public final class fn2 {
    public static final Shape o = RectangleShapeKt.getRectangleShape();
}
