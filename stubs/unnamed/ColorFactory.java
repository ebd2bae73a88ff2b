package unnamed;

/** Stand-in for Compose's Color(long) under a name the decompiled files use (see jm0). */
public final class ColorFactory {
    public static long fromLong(long argb) {
        return jm0.f(argb);
    }
}
