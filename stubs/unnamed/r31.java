package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** Stand-in for Compose's ModifierNodeElement under its obfuscated names: d() creates the node, e() updates it. */
public abstract class r31 extends ModifierNodeElement<m31> {
    public abstract m31 d();

    public abstract void e(m31 node);

    @Override
    public final m31 create() {
        return d();
    }

    @Override
    public final void update(m31 node) {
        e(node);
    }
}
