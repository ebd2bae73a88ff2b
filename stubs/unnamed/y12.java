package unnamed;

/** Stand-in for Compose's State under its obfuscated name. */
public interface y12 extends androidx.compose.runtime.State {
}
