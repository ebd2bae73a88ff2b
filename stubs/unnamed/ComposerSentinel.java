package unnamed;

/** Stand-in for Composer.Empty (the empty slot marker) under the name the app uses: the real marker. */
public final class ComposerSentinel {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
