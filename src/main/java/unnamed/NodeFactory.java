package unnamed;

final class NodeFactory extends NodeElement {
    public final td0 key;

    public NodeFactory(td0 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by the key's identity, which is consistent with hashCode because equal
        // factories share one key object.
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
