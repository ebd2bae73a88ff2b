package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for compiled one-argument library lambdas (chosen by kind): 22 unlocks a Mutex waiter's mutex. */
public final class MutexUnlock implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public MutexUnlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object cause) {
        ((OwnedMutex) first).unlock(null);
        return Unit.INSTANCE;
    }
}
