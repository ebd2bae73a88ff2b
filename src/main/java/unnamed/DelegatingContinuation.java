package unnamed;

public final class DelegatingContinuation implements im, kj2 {
    public final r61 owner;
    public final km delegate;

    public DelegatingContinuation(r61 owner, km delegate) {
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
    public final d60 d(Object value, ud0 onCancellation) {
        r61 owner = this.owner;
        // A non-null result means the delegate accepted the value, so the owner's r61.j slot is
        // cleared.
        d60 result = delegate.G((wf2) value, new jm(owner, this));
        if (result != null) {
            r61.j.set(owner, null);
        }
        return result;
    }

    @Override
    public final void n(Object token) {
        delegate.n(token);
    }

    @Override
    public final void h(Object value, ud0 onCancellation) {
        // Clears the owner's r61.j slot before resuming the delegate.
        r61.j.set(owner, null);
        delegate.D(wf2.a, delegate.c, new jm(new t(22, owner, this), 0));
    }

    @Override
    public final void a(ls1 segment, int index) {
        delegate.a(segment, index);
    }
}
