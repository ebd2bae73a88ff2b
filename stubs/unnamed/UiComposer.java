package unnamed;

/** Stands in for Compose's Composer under another dialect's name; implemented by the one composer (see ComposerImpl). */
public interface UiComposer {
}
