/*
 * Restart callback that re-invokes ItemComposables.Item with the stored id and value. It passes
 * the composer and the mask with bit 0 set, and ignores its second argument. Both switch branches
 * make the same call, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeBlock implements Callback2 {
    public final int kind;
    public final int id;
    public final long value;
    public final int mask;

    /**
     * Constructor parameters come in the order id, mask, kind, value, unlike the field order.
     */
    public RecomposeBlock(int id, int mask, int kind, long value) {
        this.kind = kind;
        this.id = id;
        this.value = value;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                // mask | 1 sets bit 0, the bit the composables in ButtonScaffold pass to
                // shouldExecute to force execution.
                ItemComposables.Item(this.id, this.value, ((Composer)composer), CoroutineContexts.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            }
            default: {
                ItemComposables.Item(this.id, this.value, ((Composer)composer), CoroutineContexts.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
