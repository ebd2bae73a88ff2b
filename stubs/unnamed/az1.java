package unnamed;

import unnamed.interop.Interop;

/** Stand-in for Compose's size modifiers (fillMaxWidth, size, width, height, widthIn, heightIn) under one obfuscated name. */
public final class az1 {
    public static final FillElement a = new FillElement(Interop.fillMaxWidth());
    public static final FillElement c = new FillElement(Interop.fillMaxSize());

    /** Modifier.size */
    public static n31 g(n31 modifier, float size) {
        return Interop.size(modifier.getReal(), size);
    }

    /** Modifier.width, on the empty modifier */
    public static n31 k(float width) {
        return Interop.width(EmptyModifier.a.getReal(), width);
    }

    /** Modifier.height */
    public static n31 b(n31 modifier, float height) {
        return Interop.height(modifier.getReal(), height);
    }

    /** Modifier.widthIn(max) */
    public static n31 l(n31 modifier, float maxWidth) {
        return Interop.widthIn(modifier.getReal(), Float.NaN, maxWidth);
    }

    /** Modifier.heightIn with its default mask: bit 0 leaves min, bit 1 leaves max unspecified. */
    public static n31 c(n31 modifier, float min, float max, int mask) {
        return Interop.heightIn(modifier.getReal(), (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
