package unnamed;

/** Stand-in for the app theme's colour scheme under a name the app's files use. */
public final class Palette {
    /** The outline of the app's cards: white at 8 %. */
    public static final long outline = ColorValue.withAlpha(ColorValue.base, 0.08f);
}
