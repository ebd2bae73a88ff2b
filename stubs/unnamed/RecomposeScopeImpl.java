package unnamed;

/** Compose's RecomposeScopeImpl under the name the decompiled files use (see RecomposeScopeHolder). */
public abstract class RecomposeScopeImpl extends RecomposeScope {
}
