package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's RecomposeScopeImpl, as ComposerImpl.endRestartGroup hands it
 * out: one object for every name the app's files give it (Owner, ScopeUpdater,
 * RecomposeScope, RecomposeScopeImpl, RestartScope, RecomposeScopeHolder), whose block (under any of its field
 * names: d, restartBlock, block, updateBlock) real Compose runs when the scope restarts.
 */
public final class RecomposeScopeHolder extends RestartScope {
    public Function2 d;

    @SuppressWarnings("unchecked")
    final void run(ComposerImpl composer, int changed) {
        Function2 b = d != null ? d : restartBlock != null ? restartBlock : block != null ? block : updateBlock;
        if (b != null) {
            b.invoke(composer, changed);
        }
    }
}
