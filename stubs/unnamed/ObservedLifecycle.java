package unnamed;

/** Stand-in for AndroidX's Lifecycle under its obfuscated name: b removes an observer. */
public interface ObservedLifecycle {
    void b(LifecycleEventListener observer);
}
