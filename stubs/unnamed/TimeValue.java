package unnamed;

/** Stand-in for Compose's packed Offset (equals, toString) under the name the app uses. */
public final class TimeValue {
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
