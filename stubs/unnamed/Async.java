package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's clip and Arrangement constants and Flow.toCollection under a name the app's files use. */
public final class Async {
    public static final re top = n11.c;
    public static final Arrangement.Horizontal fillWidth = n11.b;
    public static final Arrangement.Horizontal HORIZONTAL_ARRANGEMENT = n11.b;
    public static final ColumnArrangement VERTICAL_ARRANGEMENT = n11.c;
    public static final Arrangement.Horizontal SPACED_ARRANGEMENT = Arrangement.INSTANCE.getSpaceBetween();

    public static ComposeModifier clip(androidx.compose.ui.Modifier modifier, Shape shape) {
        return ActionUtil.clip(modifier, shape);
    }

    /** Kotlin's Flow.toCollection(destination), called with the caller's continuation. */
    public static Object collectInto(kotlinx.coroutines.flow.Flow flow, java.util.Collection into, Object cont) {
        return FlowCalls.collectInto(flow, into, (kotlin.coroutines.Continuation) cont);
    }
}
