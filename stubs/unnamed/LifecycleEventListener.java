package unnamed;

/** Stand-in for AndroidX's LifecycleEventObserver (a LifecycleObserver, be0). */
public interface LifecycleEventListener extends be0 {
    void onStateChanged(uu0 source, LifecycleEvent event);
}
