package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import unnamed.interop.Interop;

/** Stand-in for Compose's modifier helpers (materialize, background, padding) and viewModelScope under one obfuscated name. */
public final class i2 {
    /** ViewModel.viewModelScope */
    public static kotlinx.coroutines.CoroutineScope C(androidx.lifecycle.ViewModel model) {
        return ViewModelScopes.scopeOf(model);
    }

    /** materializeModifier */
    public static n31 H(Composer composer, n31 modifier) {
        return N31Kt.n(ComposedModifierKt.materializeModifier(composer, modifier.getReal()));
    }

    /** Modifier.background(color, shape) */
    public static n31 p(n31 modifier, long color, Shape shape) {
        return Interop.background(modifier.getReal(), color, shape);
    }

    /** Modifier.background(brush) */
    public static n31 o(n31 modifier, Brush brush) {
        return Interop.background(modifier.getReal(), brush);
    }

    /** Modifier.padding(horizontal, vertical) with its default mask. */
    public static n31 L(n31 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return Interop.padding(modifier.getReal(), h, v, h, v);
    }

    /** Modifier.padding(start, top, end, bottom) with its default mask. */
    public static n31 N(n31 modifier, float start, float top, float end, float bottom, int mask) {
        return Interop.padding(modifier.getReal(), (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.drawWithContent */
    public static n31 z(n31 modifier, pd0 block) {
        return Interop.drawWithContent(modifier.getReal(), block);
    }
}
