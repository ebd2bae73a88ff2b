package unnamed;

/** Stand-in for a node's composite-key update (ComposeUiNode.SetCompositeKeyHash's apply) under a name the decompiled files use (g5 implements it). */
public interface InitAction extends kotlin.jvm.functions.Function1 {
}
