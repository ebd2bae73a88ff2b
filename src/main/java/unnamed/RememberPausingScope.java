package unnamed;

import java.util.Set;

/**
 * Compose runtime's RememberPausingScope change-list operation: keeps the remembers of a paused
 * scope (when an abandoning set is kept) and queues them on the remembering list.
 */
public final class RememberPausingScope extends zb1 {
    public static final RememberPausingScope DEFAULT = new RememberPausingScope(0, 1, 1);

    @Override
    public final void a(ie0 operations, NodeApplier applier, kz1 slots, qm1 manager, ac1 context) {
        ol1 scope = (ol1) operations.c(0);
        Set scopes = manager.a;
        // Nothing is recorded while manager.a is null.
        if (scopes == null) {
            return;
        }
        yf1 scopeSet = new yf1(scopes);
        w51 scopeMap = manager.i;
        // manager.i is created on first use and kept on the manager.
        if (scopeMap == null) {
            long[] emptyKeys = yq1.a;
            scopeMap = new w51();
            manager.i = scopeMap;
        }
        scopeMap.m(scope, scopeSet);
        manager.e.b(new re0(scopeSet, -1));
    }

    public RememberPausingScope(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }
}
