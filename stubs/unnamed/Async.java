package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's clip and Arrangement constants under a name the decompiled files use. */
public final class Async {
    public static final re top = n11.c;
    public static final Arrangement.Horizontal fillWidth = n11.b;

    public static n31 clip(androidx.compose.ui.Modifier modifier, Shape shape) {
        return ActionUtil.clip(modifier, shape);
    }
}
