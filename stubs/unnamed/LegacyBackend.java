package unnamed;

/** Stand-in for Compose's Alignment constants under a name the decompiled files use. */
public final class LegacyBackend {
    public static final hi startAlignment = rf0.o;
    public static final ji centerAlignment = rf0.g;
}
