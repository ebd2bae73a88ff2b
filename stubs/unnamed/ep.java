package unnamed;

import unnamed.interop.Interop;

/** Stand-in for Compose's Color (boxed, and its constants) under its obfuscated name. */
public final class ep {
    /** Color.White */
    public static final long c = jm0.f(0xFFFFFFFFL);

    public final long a;

    public ep(long value) {
        this.a = value;
    }

    /** Color.copy(alpha) */
    public static long b(long color, float alpha) {
        return Interop.copyAlpha(color, alpha);
    }
}
