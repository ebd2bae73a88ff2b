package unnamed;

/** Stand-in for Compose's Dp (boxed: a its value; b equality; compare) under the name the app's files use. */
public final class Dp {
    public final float a;

    public Dp(float a) {
        this.a = a;
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
