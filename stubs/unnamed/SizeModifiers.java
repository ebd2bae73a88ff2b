package unnamed;

import unnamed.interop.Interop;

/** Stand-in for Compose's size and padding modifiers under a name the decompiled files use. */
public final class SizeModifiers {
    /** fillMaxWidth() */
    public static final FillElement defaultSize = az1.a;
    public static final FillElement FILL_WIDTH = az1.a;
    public static final FillElement fillMaxWidth = az1.a;
    public static final FillElement fillMaxSize = az1.c;
    public static final FillElement fillMaxHeight = new FillElement(unnamed.interop.ScreenInterop.fillMaxHeight());

    /** Modifier.widthIn(max) */
    public static n31 widthIn(androidx.compose.ui.Modifier modifier, float maxWidth) {
        return Interop.widthIn(N31Kt.r(modifier), Float.NaN, maxWidth);
    }

    /** Modifier.widthIn(max), under another name */
    public static n31 maxWidth(androidx.compose.ui.Modifier modifier, float maxWidth) {
        return widthIn(modifier, maxWidth);
    }

    public static n31 size(androidx.compose.ui.Modifier modifier, float size) {
        return Interop.size(N31Kt.r(modifier), size);
    }

    /** Modifier.width, on the empty modifier (the one-argument form) */
    public static n31 height(float width) {
        return az1.k(width);
    }

    /** Modifier.height (the two-argument form of this name) */
    public static n31 width(androidx.compose.ui.Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return new UiModifier(Interop.size(modifier.real, size));
    }

    public static n31 height(androidx.compose.ui.Modifier modifier, float height) {
        return Interop.height(N31Kt.r(modifier), height);
    }

    public static n31 sizeIn(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return Interop.sizeIn(N31Kt.r(modifier), minWidth, minHeight, maxWidth, maxHeight);
    }

    /** padding(start, top, end, bottom) with its default mask */
    public static n31 padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Interop.padding(N31Kt.r(modifier), (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static final n31 FILL_MAX_WIDTH = N31Kt.n(Interop.fillMaxWidth());
    public static final n31 FILL_MAX_SIZE = N31Kt.n(Interop.fillMaxSize());

    /** heightIn(min, max) with its default mask: bit 1 leaves max unbounded */
    public static n31 minHeight(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return (mask & 2) != 0 ? Interop.minHeight(N31Kt.r(modifier), min) : Interop.heightIn(N31Kt.r(modifier), min, max);
    }

    /** Modifier.width on the empty modifier */
    public static n31 width(float width) {
        return Interop.width(androidx.compose.ui.Modifier.Companion, width);
    }
}
