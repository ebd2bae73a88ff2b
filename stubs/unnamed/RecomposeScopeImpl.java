package unnamed;

/** Compose's RecomposeScopeImpl under the name the app's files use (see RecomposeScopeHolder). */
public abstract class RecomposeScopeImpl extends RecomposeScope {
}
