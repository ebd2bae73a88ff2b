package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in under one name the decompiled files use for a Row measure policy (kp1 implements it)
 * and Compose's modifier helpers (background, materialize).
 */
public interface Layout extends MeasurePolicy {
    static n31 background(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return unnamed.interop.Interop.background(N31Kt.r(modifier), color, shape);
    }

    /** An empty compiled composable lambda (no content). */
    kotlin.jvm.functions.Function2 emptyContent = (composer, changed) -> kotlin.Unit.INSTANCE;

    static n31 backgroundBrush(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return unnamed.interop.Interop.background(N31Kt.r(modifier), brush);
    }

    static n31 backgroundColor(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    static n31 materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** padding(start, top, end, bottom) with its default mask */
    static n31 padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return SizeModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    static n31 paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return paddingXY(modifier, all, all);
    }

    /** padding(horizontal, vertical) with its default mask */
    static n31 paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingXY(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(horizontal, vertical) */
    static n31 paddingXY(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return unnamed.interop.Interop.padding(N31Kt.r(modifier), horizontal, vertical, horizontal, vertical);
    }

    static n31 materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return N31Kt.n(ComposedModifierKt.materializeModifier(composer, N31Kt.r(modifier)));
    }
}
