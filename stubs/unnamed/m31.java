package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/** Stand-in for Compose's Modifier.Node under its obfuscated name (a delegating node, so stand-ins can hand on to real nodes). */
public abstract class m31 extends DelegatingNode implements ListHost {
    /** Modifier.Node's node (itself), as compiled library lambdas read it. */
    public final m31 a = this;
    /** The node's kind set, parent and attached flag as compiled library lambdas read them (set by such nodes). */
    public int c;
    public m31 e;
    public boolean n;
}
