package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/** Stand-in for Compose's Modifier.Node (a delegating node, so stand-ins can hand on to real nodes). */
public abstract class ModifierNode extends DelegatingNode implements ListHost {
    /** Modifier.Node's node (itself), as compiled library lambdas read it. */
    public final ModifierNode a = this;
    /** The node's kind set, parent and attached flag as compiled library lambdas read them (set by such nodes). */
    public int c;
    public ModifierNode e;
    public boolean n;
    /** The next child of a delegating node (DelegatingNodeRef.p) and the node's layout node (ev.S), set by such nodes. */
    public ModifierNode f;
    public LayoutNodeRef layoutNode;

    /** Modifier.Node's onAttach and onDetach, handed on under the names the files override (n is the attached flag). */
    @Override
    public void onAttach() {
        n = true;
        G0();
    }

    @Override
    public void onDetach() {
        H0();
        n = false;
    }

    public void G0() {
    }

    public void H0() {
    }

    /** Modifier.Node's coroutineScope. */
    public final kotlinx.coroutines.CoroutineScope C0() {
        return getCoroutineScope();
    }
}
