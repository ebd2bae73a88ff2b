package unnamed;

/** Compose's RecomposeScopeImpl under another name the decompiled files use (see ol1). */
public abstract class RecomposeScope extends ScopeUpdater {
}
