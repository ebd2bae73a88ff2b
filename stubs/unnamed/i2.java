/*
 * Hands each call on to Compose through the interop helpers, unwrapping each ComposeModifier
 * argument with getReal; in both padding helpers a set mask bit gives that side 0 dp.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import unnamed.interop.Interop;

/** Stand-in for Compose's modifier helpers (materialize, background, padding) and viewModelScope under one name. */
public final class i2 {
    /** ViewModel.viewModelScope */
    public static kotlinx.coroutines.CoroutineScope C(androidx.lifecycle.ViewModel model) {
        return ViewModelScopes.scopeOf(model);
    }

    /** materializeModifier */
    public static ComposeModifier H(Composer composer, ComposeModifier modifier) {
        return ComposeModifierKt.n(ComposedModifierKt.materializeModifier(composer, modifier.getReal()));
    }

    /** Modifier.background(color, shape) */
    public static ComposeModifier p(ComposeModifier modifier, long color, Shape shape) {
        return Interop.background(modifier.getReal(), color, shape);
    }

    /** Modifier.background(brush) */
    public static ComposeModifier o(ComposeModifier modifier, Brush brush) {
        return Interop.background(modifier.getReal(), brush);
    }

    /** Modifier.padding(horizontal, vertical) with its default mask. */
    public static ComposeModifier L(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return Interop.padding(modifier.getReal(), h, v, h, v);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask. */
    public static ComposeModifier N(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Interop.padding(modifier.getReal(), (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.drawWithContent */
    public static ComposeModifier z(ComposeModifier modifier, pd0 block) {
        return Interop.drawWithContent(modifier.getReal(), block);
    }
}
