package unnamed;

/** Stand-in for a node's composite-key update (ComposeUiNode.SetCompositeKeyHash's apply) under a name the app's files use (NodeUpdateAction implements it). */
public interface InitAction extends kotlin.jvm.functions.Function1 {
}
