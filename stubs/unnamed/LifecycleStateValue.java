package unnamed;

/** Stand-in for AndroidX's Lifecycle.State under its obfuscated name. */
public enum LifecycleStateValue {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
