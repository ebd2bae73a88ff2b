package unnamed;

/** Stand-in for Composer.Empty (the empty slot marker) under a name the decompiled files use. */
public final class Empty {
    public static final Object empty = EmptySlot.a;
}
