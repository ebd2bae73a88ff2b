package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's modifier helpers (background, materialize) under a name the decompiled files use. */
public final class Layout {
    public static n31 background(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return unnamed.interop.Interop.background(N31Kt.r(modifier), color, shape);
    }

    public static n31 materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return N31Kt.n(ComposedModifierKt.materializeModifier(composer, N31Kt.r(modifier)));
    }
}
