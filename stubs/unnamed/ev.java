package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Stand-in for Compose's painterResource under the name the app's files use. */
public final class ev {
    public static PainterAdapter I(int id, Composer composer, int changed) {
        return new PainterAdapter(PainterResources_androidKt.painterResource(id, composer, changed & 14));
    }

    /** The layout node of a node (requireLayoutNode). */
    public static LayoutNodeRef S(ModifierNode node) {
        return node.layoutNode;
    }

    /** Pops the last node of a node stack, or null when there is none. */
    public static ModifierNode j(NodeStack stack) {
        return stack == null ? null : stack.pop();
    }

    /** mutableStateOf(value) */
    public static MutableValueState F(Object value) {
        return new MutableValueState(value);
    }
}
