package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in for kotlinx.coroutines' MutexImpl under its obfuscated name: wraps a real Mutex; j updates its owner slot. */
public class r61 {
    public static final AtomicReferenceFieldUpdater<r61, Object> j =
            AtomicReferenceFieldUpdater.newUpdater(r61.class, Object.class, "owner");
    public volatile Object owner;
    public final Mutex real = MutexKt.Mutex(false);

    public final void unlock(Object owner) {
        real.unlock(owner);
    }
}
