package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** Stand-in for Compose's ModifierNodeElement: d() creates the node, e() updates it. */
public abstract class NodeElement extends ModifierNodeElement<ModifierNode> {
    public abstract ModifierNode d();

    public abstract void e(ModifierNode node);

    @Override
    public final ModifierNode create() {
        return d();
    }

    @Override
    public final void update(ModifierNode node) {
        e(node);
    }
}
