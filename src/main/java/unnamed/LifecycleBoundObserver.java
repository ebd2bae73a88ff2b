package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBoundObserver implements LifecycleEventListener, ScopeWithContext {
    public final ObservedLifecycle lifecycle;
    public final mw observer;

    /**
     * Throws on a null observer. If the lifecycle is already DESTROYED, the observer is handed to
     * ContextCancel.i at once.
     */
    public LifecycleBoundObserver(ObservedLifecycle lifecycle, mw observer) {
        observer.getClass();
        this.lifecycle = lifecycle;
        this.observer = observer;
        if (((LifecycleRegistryState) lifecycle).d == LifecycleStateValue.DESTROYED) {
            ContextCancel.i(observer);
        }
    }

    @Override
    public mw z() {
        return this.observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ObservedLifecycle lifecycle = this.lifecycle;
        // At DESTROYED or earlier in enum order, it unregisters itself before calling ContextCancel.i.
        if (((LifecycleRegistryState) lifecycle).d.compareTo(LifecycleStateValue.DESTROYED) <= 0) {
            lifecycle.b(this);
            ContextCancel.i(this.observer);
        }
    }
}
