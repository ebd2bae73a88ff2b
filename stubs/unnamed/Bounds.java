package unnamed;

/** Stand-in for Compose's geometry Rect (left a, top b, right c, bottom d) under a name the app's files use. */
public final class Bounds {
    public final float a, b, c, d;

    public Bounds(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
