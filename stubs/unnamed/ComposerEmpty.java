package unnamed;

/** Stand-in for Compose's Composer.Empty (the empty-slot sentinel) under another name the app's files use (see ComposerSentinel). */
public final class ComposerEmpty {
    public static final Object INSTANCE = ComposerSentinel.EMPTY;
}
