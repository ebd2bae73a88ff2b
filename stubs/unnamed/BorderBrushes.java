package unnamed;

/** Stand-in for the app theme's outline colour under another name the app's files use (see Palette). */
public final class BorderBrushes {
    /** The outline of the app's cards: white at 8 %. */
    public static final long Default = Palette.outline;
}
