package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** Stand-in for ComposeUiNode's factory and setters under its obfuscated name. */
public final class ls {
    public static final jt b = new jt(ComposeUiNode.Companion.getConstructor());
    public static final cb c = new cb(ComposeUiNode.Companion.getSetModifier());
    public static final cb d = new cb(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final cb e = new cb(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final cb f = new cb(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** Applied to the node on every composition; Compose 1.7 needs nothing there. */
    public static final g5 g = new g5(node -> Unit.INSTANCE);
}
