package unnamed;

/** Stand-in for AndroidX's LifecycleEventObserver (a LifecycleObserver, be0) under its obfuscated name. */
public interface ru0 extends be0 {
    void onStateChanged(uu0 source, iu0 event);
}
