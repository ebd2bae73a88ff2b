package unnamed;

/** Stand-in for a node action applied on every composition under a name the decompiled files use (g5 implements it). */
public interface NodeInitializer extends kotlin.jvm.functions.Function1 {
}
