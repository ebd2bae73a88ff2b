package unnamed;

/** Compose's ComposerImpl under another name the decompiled files use (see ComposerImpl). */
public abstract class Composer2 extends ComposeScopeImpl implements ComposeContext {
    Composer2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
