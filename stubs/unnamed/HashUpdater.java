package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a node action applied on every composition under a name the decompiled files use (g5 implements it). */
public interface HashUpdater extends Function1 {
}
