package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** Stand-in for ComposeUiNode's factory and setters under the name the app's files use. */
public final class ls {
    public static final NodeConstructorFunction b = new NodeConstructorFunction(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetterFunction c = new NodeSetterFunction(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetterFunction d = new NodeSetterFunction(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetterFunction e = new NodeSetterFunction(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetterFunction f = new NodeSetterFunction(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** Applied to the node on every composition; Compose 1.7 needs nothing there. */
    public static final NodeUpdateAction g = new NodeUpdateAction(node -> Unit.INSTANCE);
}
