package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a node property setter (ComposeUiNode.SetModifier and others). */
public final class NodeSetterFunction implements NodeSetter, NodeUpdater, Updater {
    public final Function2 real;

    public NodeSetterFunction(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
