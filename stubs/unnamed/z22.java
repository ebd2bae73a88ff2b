package unnamed;

/** Stand-in for Compose's Int.sp under its obfuscated name: the packed TextUnit value. */
public final class z22 {
    public static long e(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
