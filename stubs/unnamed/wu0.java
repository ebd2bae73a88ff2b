package unnamed;

/** Stand-in for AndroidX's LifecycleRegistry under its obfuscated name: d is its current state. */
public abstract class wu0 implements ku0 {
    public ju0 d = ju0.INITIALIZED;
}
