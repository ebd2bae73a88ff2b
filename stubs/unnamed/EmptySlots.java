package unnamed;

/** Stand-in for Compose's Composer.Empty (the empty-slot sentinel) under another name the app's files use. */
public final class EmptySlots {
    public static final Object empty = ComposerSentinel.EMPTY;
}
