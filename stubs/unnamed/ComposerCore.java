package unnamed;

/** Compose's ComposerImpl under another name the app's files use (see ComposerImpl). */
public abstract class ComposerCore extends ComposerImpl {
    ComposerCore(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
