package unnamed;

/**
 * Stand-in for Compose's Color (boxed, with the app's colour constants) under a name the
 * files use; BoxedColor extends it.
 */
public class ColorValue {
    /** Color.White */
    public static final long base = jm0.f(0xFFFFFFFFL);
    /** The app's accent colour. */
    public static final long accent = jm0.f(0xFF7867F4L);
    /** White tint of icons on the accent colour. */
    public static final long TINT = base;
    /** The app's main text colour (white). */
    public static final long TEXT_PRIMARY = base;
    /** Color.Transparent, where the screen's gradients start or end. */
    public static final long BaseColor = jm0.f(0L);
    /** Color.White, the main screen's text and icon colour. */
    public static final long MutedColor = base;

    /** Color.Unspecified, packed. */
    public static final long UNSET_TIMESTAMP = PaletteColors.UNSPECIFIED;

    public final long a;
    public final long value;

    public ColorValue(long value) {
        this.a = value;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color.copy(alpha) */
    public static long withAlpha(long color, float alpha) {
        return unnamed.interop.Interop.copyAlpha(color, alpha);
    }
}
