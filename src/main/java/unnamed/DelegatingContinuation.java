/*
 * Wraps a CancellableContinuationWrapper waiting on an OwnedMutex, passing context, resumption,
 * cancellation and segment registration straight to the delegate. Only the two resume paths, d and
 * h, differ: each clears the owner's OwnedMutex.j slot. Each also hands the delegate a
 * WaiterCancellation built from the owner and this wrapper instead of the onCancellation it was
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class DelegatingContinuation implements CancellableContinuationApi, SegmentWaiter {
    public final OwnedMutex owner;
    public final CancellableContinuationWrapper delegate;

    public DelegatingContinuation(OwnedMutex owner, CancellableContinuationWrapper delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final mw getContext() {
        return delegate.e;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final boolean j(Throwable cause) {
        return delegate.j(cause);
    }

    @Override
    public final ResumeToken d(Object value, Function3 onCancellation) {
        OwnedMutex owner = this.owner;
        // A non-null result means the delegate accepted the value, so the owner's OwnedMutex.j slot is
        // cleared.
        ResumeToken result = delegate.G((Unit) value, new WaiterCancellation(owner, this));
        if (result != null) {
            OwnedMutex.j.set(owner, null);
        }
        return result;
    }

    @Override
    public final void n(Object token) {
        delegate.n(token);
    }

    @Override
    public final void h(Object value, Function3 onCancellation) {
        // Clears the owner's OwnedMutex.j slot before resuming the delegate.
        OwnedMutex.j.set(owner, null);
        // The resume uses the delegate's own field c and a handler built around MutexUnlock with
        // owner and this wrapper.
        delegate.D(Unit.INSTANCE, delegate.c, new WaiterCancellation(new MutexUnlock(22, owner, this), 0));
    }

    @Override
    public final void a(SegmentHolder segment, int index) {
        delegate.a(segment, index);
    }
}
