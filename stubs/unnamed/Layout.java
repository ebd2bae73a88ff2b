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

    static n31 materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return N31Kt.n(ComposedModifierKt.materializeModifier(composer, N31Kt.r(modifier)));
    }
}
