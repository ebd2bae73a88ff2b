package unnamed;

/** Stand-in for the app's colour constants under another name the app's files use (see ColorValue). */
public final class ColorValues {
    public static final long base = ColorValue.base;
    /** Color.Transparent */
    public static final long transparent = jm0.f(0x00000000L);

    public static long withAlpha(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
