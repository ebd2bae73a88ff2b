package unnamed;

import java.util.Set;

/**
 * Records selection scopes from the manager's current set.
 */
public final class SelectionAdder extends zb1 {
    public static final SelectionAdder DEFAULT = new SelectionAdder(0, 1, 1);

    @Override
    public final void a(ie0 operations, NodeApplier applier, kz1 slots, qm1 manager, ac1 context) {
        RecomposeScopeHolder scope = (RecomposeScopeHolder) operations.c(0);
        Set scopes = manager.a;
        // Nothing is recorded while manager.a is null.
        if (scopes == null) {
            return;
        }
        yf1 scopeSet = new yf1(scopes);
        w51 scopeMap = manager.i;
        // manager.i is created on first use and kept on the manager.
        if (scopeMap == null) {
            long[] emptyKeys = ScatterMapConstants.a;
            scopeMap = new w51();
            manager.i = scopeMap;
        }
        scopeMap.m(scope, scopeSet);
        manager.e.b(new re0(scopeSet, -1));
    }

    public SelectionAdder(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }
}
