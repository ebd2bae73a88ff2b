package unnamed;

/** Compose's RecomposeScopeImpl under another name the decompiled files use (see RecomposeScopeHolder). */
public abstract class RecomposeScope extends ScopeUpdater {
}
