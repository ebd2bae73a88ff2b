package unnamed;

/** Stand-in for AndroidX's LifecycleEventObserver under its obfuscated name. */
public interface ru0 {
    void onStateChanged(uu0 source, iu0 event);
}
