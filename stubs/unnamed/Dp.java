package unnamed;

/** Stand-in for Compose's Dp comparison under the name the decompiled files use. */
public final class Dp {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
