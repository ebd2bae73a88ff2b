package unnamed;

/** Stands in for Compose's Composer.Empty slot sentinel under the name the files use. */
public final class EmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
