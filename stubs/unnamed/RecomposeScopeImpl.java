package unnamed;

/** Compose's RecomposeScopeImpl under the name the decompiled files use (see ol1). */
public abstract class RecomposeScopeImpl extends RecomposeScope {
}
