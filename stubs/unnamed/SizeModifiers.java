/*
 * Hands most size, fill and padding modifiers on to Interop or az1, first unwrapping the app's
 * Modifier with ComposeModifierKt.r. Several names lead to the same call or field: fillMaxWidth,
 * FILL_WIDTH and defaultSize are all az1.a, and maxWidth calls widthIn.
 */
package unnamed;

import unnamed.interop.Interop;

/** Stand-in for Compose's size and padding modifiers under a name the app's files use. */
public final class SizeModifiers {
    /** fillMaxWidth() */
    public static final FillElement defaultSize = az1.a;
    public static final FillElement FILL_WIDTH = az1.a;
    public static final FillElement fillMaxWidth = az1.a;
    public static final FillElement fillMaxSize = az1.c;
    public static final FillElement fillMaxHeight = new FillElement(unnamed.interop.ScreenInterop.fillMaxHeight());

    /** Modifier.widthIn(max) */
    public static ComposeModifier widthIn(androidx.compose.ui.Modifier modifier, float maxWidth) {
        return Interop.widthIn(ComposeModifierKt.r(modifier), Float.NaN, maxWidth);
    }

    /** Modifier.widthIn(max), under another name */
    public static ComposeModifier maxWidth(androidx.compose.ui.Modifier modifier, float maxWidth) {
        return widthIn(modifier, maxWidth);
    }

    public static ComposeModifier size(androidx.compose.ui.Modifier modifier, float size) {
        return Interop.size(ComposeModifierKt.r(modifier), size);
    }

    /** Modifier.width, on the empty modifier (the one-argument form) */
    public static ComposeModifier height(float width) {
        return az1.k(width);
    }

    /** Modifier.height (the two-argument form of this name) */
    public static ComposeModifier width(androidx.compose.ui.Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return new UiModifier(Interop.size(modifier.real, size));
    }

    public static ComposeModifier height(androidx.compose.ui.Modifier modifier, float height) {
        return Interop.height(ComposeModifierKt.r(modifier), height);
    }

    public static ComposeModifier sizeIn(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return Interop.sizeIn(ComposeModifierKt.r(modifier), minWidth, minHeight, maxWidth, maxHeight);
    }

    /** padding(start, top, end, bottom) with its default mask */
    public static ComposeModifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Interop.padding(ComposeModifierKt.r(modifier), (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static final ComposeModifier FILL_MAX_WIDTH = ComposeModifierKt.n(Interop.fillMaxWidth());
    public static final ComposeModifier FILL_MAX_SIZE = ComposeModifierKt.n(Interop.fillMaxSize());

    /** heightIn(min, max) with its default mask: bit 1 leaves max unbounded */
    public static ComposeModifier minHeight(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return (mask & 2) != 0 ? Interop.minHeight(ComposeModifierKt.r(modifier), min) : Interop.heightIn(ComposeModifierKt.r(modifier), min, max);
    }

    /** Modifier.width on the empty modifier */
    public static ComposeModifier width(float width) {
        return Interop.width(androidx.compose.ui.Modifier.Companion, width);
    }
}
