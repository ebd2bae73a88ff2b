package unnamed;

/** Stand-in for Compose's Modifier.Node under another name the app's files use (see ModifierNode). */
public abstract class NodeLink extends ModifierNode {
    /** Modifier.Node's onDetach, handed on under the name the files override. */
    @Override
    public void onDetach() {
        onDetached();
    }

    public void onDetached() {
    }

    /** Modifier.Node's onAttach, handed on under the name the files override. */
    @Override
    public void onAttach() {
        onEnter();
    }

    public void onEnter() {
    }

    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
