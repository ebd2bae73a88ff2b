package unnamed;

/** Stand-in for Compose's State under the name ValueSupplier reads. */
public interface ValueHolder extends androidx.compose.runtime.State {
}
