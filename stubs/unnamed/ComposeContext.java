package unnamed;

/** Compose's Composer interface under another name the app's files use (see ComposerImpl). */
public interface ComposeContext extends androidx.compose.runtime.Composer {
}
