/*
 * Creates a PointerInputNode that runs the Function2, and on update hands an existing node the new
 * function. Equality compares the function by reference, so a new lambda instance counts as a
 * change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class NodeFactory extends NodeElement {
    public final Function2 key;

    public NodeFactory(Function2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof NodeFactory && this.key == ((NodeFactory) o).key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final ModifierNode d() {
        return new PointerInputNode(this.key);
    }

    @Override
    public final void e(ModifierNode node) {
        ((PointerInputNode) node).block = this.key;
    }
}
