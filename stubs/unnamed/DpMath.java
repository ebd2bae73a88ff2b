package unnamed;

/** Stand-in for Compose's Dp.compareTo under a name the app's files use. */
public final class DpMath {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
