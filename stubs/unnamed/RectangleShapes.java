package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's RectangleShape. */
public final class RectangleShapes {
    public static final Shape o = RectangleShapeKt.getRectangleShape();
}
