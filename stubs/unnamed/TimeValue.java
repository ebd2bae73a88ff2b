package unnamed;

/** Stand-in for Compose's packed Offset (boxed, equals, toString) under the name the app uses. */
public final class TimeValue {
    /** The packed value of a boxed Offset. */
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }

    /** The packed value (as Offset's fold reads it). */
    public long getPacked() {
        return value;
    }

    /** A packed Offset plus a boxed one. */
    public static long plus(long packed, Object offset) {
        return VelocityMath.add(packed, offset);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
