package unnamed;

/** Stand-in for Compose's SnapshotMutationPolicy under the name the app uses; it is a real one. */
public interface EquivalencePolicy extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    boolean areEqual(Object first, Object second);

    @Override
    default boolean equivalent(Object first, Object second) {
        return areEqual(first, second);
    }
}
