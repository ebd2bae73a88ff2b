package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import unnamed.interop.Interop;

/** Stand-in for Compose's background, padding and materialize helpers under a name the app's files use. */
public final class LayoutModifiers {
    public static ComposeModifier background(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return Interop.background(ComposeModifierKt.r(modifier), color, shape);
    }

    public static ComposeModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return Layout.materializeModifier(composer, modifier);
    }

    /** padding(start, top, end, bottom) */
    public static ComposeModifier paddingValues(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return Interop.padding(ComposeModifierKt.r(modifier), start, top, end, bottom);
    }

    /** padding(horizontal, vertical) with its default mask */
    public static ComposeModifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return ScopeUtils.padding(modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) */
    public static ComposeModifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Interop.padding(ComposeModifierKt.r(modifier), horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its default mask */
    public static ComposeModifier sizeIn(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with its default mask */
    public static ComposeModifier paddingEach(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return SizeModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    public static ComposeModifier backgroundBrush(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return Interop.background(ComposeModifierKt.r(modifier), brush);
    }

    public static ComposeModifier paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return Interop.padding(ComposeModifierKt.r(modifier), all, all, all, all);
    }
}
