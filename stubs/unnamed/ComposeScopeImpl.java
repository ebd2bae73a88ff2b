package unnamed;

/** Compose's ComposerImpl under another name the app's files use (see ComposerImpl). */
public abstract class ComposeScopeImpl extends ComposerCore {
    ComposeScopeImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
