package unnamed;

/** Stand-in for Compose's TextUnit packing (TextUnit(value, type)) under a name the app's files use. */
public final class TextUnits {
    /** Int.sp */
    public static long sp(int value) {
        return z22.e(value);
    }

    /** The files' letter spacing (-0.43, -0.4, -0.3): tracking values, packed as sp. */
    public static long em(double value) {
        return create(0x100000000L, (float) value);
    }

    /** type is the packed unit type (0x1_0000_0000 sp, 0x2_0000_0000 em). */
    public static long create(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
