package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a node action applied on every composition (see x32.l). */
public final class NodeUpdateAction implements HashUpdater, NodeHook, NodeInitializer, KeyHashInitializer, InitAction {
    public final Function1 real;

    public NodeUpdateAction(Function1 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node) {
        return real.invoke(node);
    }
}
