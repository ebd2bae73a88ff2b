package unnamed;

/** Stand-in for AndroidX's LifecycleRegistry: d is its current state. */
public abstract class LifecycleRegistryState implements ObservedLifecycle {
    public LifecycleStateValue d = LifecycleStateValue.INITIALIZED;
}
