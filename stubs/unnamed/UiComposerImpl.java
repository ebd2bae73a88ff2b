package unnamed;

/** Stands in for Compose's ComposerImpl under another dialect's name; a link of the composer chain (see ComposerImpl). */
public abstract class UiComposerImpl extends ComposeScopeImpl implements UiComposer {
    UiComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
