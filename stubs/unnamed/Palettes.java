package unnamed;

/** Stand-in for the app theme's current colour scheme under a name the decompiled files use. */
public final class Palettes {
    public static final Palette current = new Palette();
}
