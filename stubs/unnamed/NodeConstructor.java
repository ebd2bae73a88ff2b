package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a node factory (ComposeUiNode.Constructor) under a name the app's files use (NodeConstructorFunction implements it). */
public interface NodeConstructor extends Function0 {
}
