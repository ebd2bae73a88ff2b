package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in for kotlinx.coroutines' MutexImpl: wraps a real Mutex; j updates its owner slot. */
public class OwnedMutex {
    public static final AtomicReferenceFieldUpdater<OwnedMutex, Object> j =
            AtomicReferenceFieldUpdater.newUpdater(OwnedMutex.class, Object.class, "owner");
    public volatile Object owner;
    public final Mutex real = MutexKt.Mutex(false);

    public final void unlock(Object owner) {
        real.unlock(owner);
    }
}
