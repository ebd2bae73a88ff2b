package unnamed;

/** Stand-in for Composer.Empty (the empty slot marker) under a name the app's files use. */
public final class Empty {
    public static final Object empty = EmptySlot.a;
}
