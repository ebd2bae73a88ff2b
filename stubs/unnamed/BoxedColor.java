package unnamed;

/** Stand-in for Compose's Color (boxed, and its constants) (see ColorValue). */
public final class BoxedColor extends ColorValue {
    /** Color.White */
    public static final long c = ColorValue.base;

    public BoxedColor(long value) {
        super(value);
    }

    /** Color.copy(alpha) */
    public static long b(long color, float alpha) {
        return withAlpha(color, alpha);
    }
}
