package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the compiled cancellation lambdas of kotlinx.coroutines' Mutex waiters (an onCancellation of
 * cause, value and context): (mutex, waiter) clears the owner slot and unlocks;
 * (block, 0) hands the cause on to block.
 */
public final class WaiterCancellation implements Function3 {
    private final Object first;
    private final Object second;

    public WaiterCancellation(OwnedMutex mutex, Object waiter) {
        this.first = mutex;
        this.second = waiter;
    }

    public WaiterCancellation(Function1<Object, ?> block, int kind) {
        this.first = block;
        this.second = null;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        if (second == null) {
            ((Function1<Object, ?>) first).invoke(cause);
        } else {
            OwnedMutex.j.set((OwnedMutex) first, null);
            ((OwnedMutex) first).unlock(null);
        }
        return Unit.INSTANCE;
    }
}
