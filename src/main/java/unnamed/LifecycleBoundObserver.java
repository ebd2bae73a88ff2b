package unnamed;

public final class LifecycleBoundObserver implements ru0, vw {
    public final ku0 lifecycle;
    public final mw observer;

    /**
     * Throws on a null observer. If the lifecycle is already DESTROYED, the observer is handed to
     * gv.i at once.
     */
    public LifecycleBoundObserver(ku0 lifecycle, mw observer) {
        observer.getClass();
        this.lifecycle = lifecycle;
        this.observer = observer;
        if (((wu0) lifecycle).d == ju0.DESTROYED) {
            gv.i(observer);
        }
    }

    @Override
    public mw z() {
        return this.observer;
    }

    @Override
    public void onStateChanged(uu0 source, iu0 event) {
        ku0 lifecycle = this.lifecycle;
        // At DESTROYED or earlier in enum order, it unregisters itself before calling gv.i.
        if (((wu0) lifecycle).d.compareTo(ju0.DESTROYED) <= 0) {
            lifecycle.b(this);
            gv.i(this.observer);
        }
    }
}
