package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a node action applied on every composition under a name the app's files use (NodeUpdateAction implements it). */
public interface HashUpdater extends Function1 {
}
