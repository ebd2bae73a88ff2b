package unnamed;

/** Stand-in for AndroidX's Lifecycle.State. */
public enum LifecycleStateValue {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
