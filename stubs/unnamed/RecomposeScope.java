package unnamed;

/** Compose's RecomposeScopeImpl under another name the app's files use (see RecomposeScopeHolder). */
public abstract class RecomposeScope extends ScopeUpdater {
}
