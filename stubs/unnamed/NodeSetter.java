package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a node property setter under a name the decompiled files use (NodeSetterFunction implements it). */
public interface NodeSetter extends Function2 {
}
