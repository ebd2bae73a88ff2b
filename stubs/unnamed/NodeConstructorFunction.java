package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a node factory (ComposeUiNode.Constructor). */
public final class NodeConstructorFunction implements NodeConstructor {
    public final Function0 real;

    public NodeConstructorFunction(Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
