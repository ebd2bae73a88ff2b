package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScopeImpl under its obfuscated name, as ne0.r() hands it out:
 * d is the block that real Compose runs when the scope restarts.
 */
public final class ol1 {
    public Function2 d;
}
