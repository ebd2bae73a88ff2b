package unnamed;

/** Stand-in for Composer.Empty under a name the app's files use. */
public final class Composers {
    public static final Object empty = EmptySlot.a;
}
