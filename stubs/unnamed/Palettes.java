package unnamed;

/** Stand-in for the app theme's current colour scheme under a name the app's files use. */
public final class Palettes {
    public static final Palette current = new Palette();
}
