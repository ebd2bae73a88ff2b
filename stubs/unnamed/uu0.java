package unnamed;

/** Stand-in for AndroidX's LifecycleOwner under its obfuscated name. */
public interface uu0 extends androidx.lifecycle.LifecycleOwner {
}
