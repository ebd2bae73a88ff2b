package unnamed;

/** Compose's Composer interface under the name the app's files use (see ComposerImpl). */
public interface Composer extends androidx.compose.runtime.Composer {
}
