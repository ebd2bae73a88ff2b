package unnamed;

/** Stand-in for a node action applied on every composition under a name the app's files use (NodeUpdateAction implements it). */
public interface NodeHook extends kotlin.jvm.functions.Function1 {
}
