package unnamed;

/** Stand-in for AndroidX's Lifecycle.State under its obfuscated name. */
public enum ju0 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
