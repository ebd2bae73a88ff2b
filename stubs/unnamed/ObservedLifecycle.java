package unnamed;

/** Stand-in for AndroidX's Lifecycle: b removes an observer. */
public interface ObservedLifecycle {
    void b(LifecycleEventListener observer);
}
