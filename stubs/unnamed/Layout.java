package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in under one name the app's files use for a Row measure policy (RowMeasurePolicyAdapter implements it)
 * and Compose's modifier helpers (background, materialize).
 */
public interface Layout extends MeasurePolicy {
    static ComposeModifier background(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return unnamed.interop.Interop.background(ComposeModifierKt.r(modifier), color, shape);
    }

    /** An empty compiled composable lambda (no content). */
    kotlin.jvm.functions.Function2 emptyContent = (composer, changed) -> kotlin.Unit.INSTANCE;

    static ComposeModifier backgroundBrush(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return unnamed.interop.Interop.background(ComposeModifierKt.r(modifier), brush);
    }

    static ComposeModifier backgroundColor(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    static ComposeModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** padding(start, top, end, bottom) with its default mask */
    static ComposeModifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return SizeModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    static ComposeModifier paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return paddingXY(modifier, all, all);
    }

    /** padding(horizontal, vertical) with its default mask */
    static ComposeModifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingXY(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(horizontal, vertical) */
    static ComposeModifier paddingXY(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return unnamed.interop.Interop.padding(ComposeModifierKt.r(modifier), horizontal, vertical, horizontal, vertical);
    }

    static ComposeModifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeModifierKt.n(ComposedModifierKt.materializeModifier(composer, ComposeModifierKt.r(modifier)));
    }
}
