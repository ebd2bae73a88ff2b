package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a node property setter under a name the app's files use (NodeSetterFunction implements it). */
public interface NodeSetter extends Function2 {
}
