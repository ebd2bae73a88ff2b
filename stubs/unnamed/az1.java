package unnamed;

import unnamed.interop.Interop;

/** Stand-in for Compose's size modifiers (fillMaxWidth, size, width, height, widthIn, heightIn) under one name. */
public final class az1 {
    public static final FillElement a = new FillElement(Interop.fillMaxWidth());
    public static final FillElement c = new FillElement(Interop.fillMaxSize());

    /** Modifier.size */
    public static ComposeModifier g(ComposeModifier modifier, float size) {
        return Interop.size(modifier.getReal(), size);
    }

    /** Modifier.width, on the empty modifier */
    public static ComposeModifier k(float width) {
        return Interop.width(EmptyModifier.a.getReal(), width);
    }

    /** Modifier.height */
    public static ComposeModifier b(ComposeModifier modifier, float height) {
        return Interop.height(modifier.getReal(), height);
    }

    /** Modifier.widthIn(max) */
    public static ComposeModifier l(ComposeModifier modifier, float maxWidth) {
        return Interop.widthIn(modifier.getReal(), Float.NaN, maxWidth);
    }

    /** Modifier.heightIn with its default mask: bit 0 leaves min, bit 1 leaves max unspecified. */
    public static ComposeModifier c(ComposeModifier modifier, float min, float max, int mask) {
        return Interop.heightIn(modifier.getReal(), (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
