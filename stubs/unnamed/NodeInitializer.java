package unnamed;

/** Stand-in for a node action applied on every composition under a name the decompiled files use (NodeUpdateAction implements it). */
public interface NodeInitializer extends kotlin.jvm.functions.Function1 {
}
