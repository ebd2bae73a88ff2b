package unnamed;

import java.util.Set;

/**
 * Compose runtime's RememberPausingScope change-list operation: keeps the remembers of a paused
 * scope (when an abandoning set is kept) and queues them on the remembering list.
 */
public final class RememberPausingScope extends ChangeOperation {
    public static final RememberPausingScope DEFAULT = new RememberPausingScope(0, 1, 1);

    @Override
    public final void a(OperationArgs operations, NodeApplier applier, SlotWriter slots, RememberEventDispatcher manager, ErrorContext context) {
        RecomposeScopeHolder scope = (RecomposeScopeHolder) operations.c(0);
        Set scopes = manager.a;
        // Nothing is recorded while manager.a is null.
        if (scopes == null) {
            return;
        }
        PausedRemembers scopeSet = new PausedRemembers(scopes);
        w51 scopeMap = manager.i;
        // manager.i is created on first use and kept on the manager.
        if (scopeMap == null) {
            long[] emptyKeys = ScatterMapConstants.a;
            scopeMap = new w51();
            manager.i = scopeMap;
        }
        scopeMap.m(scope, scopeSet);
        manager.e.b(new RememberedAfter(scopeSet, -1));
    }

    public RememberPausingScope(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }
}
