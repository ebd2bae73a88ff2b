package unnamed;

import androidx.compose.ui.graphics.Shape;

import unnamed.interop.Interop;

/** Stand-in for Compose's Color(long) and Modifier.border under one name. */
public final class jm0 {
    /** Color(0xAARRGGBB): the packed value of an sRGB colour. */
    public static long f(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Modifier.border(width, color, shape) */
    public static ComposeModifier v(ComposeModifier modifier, float width, long color, Shape shape) {
        return Interop.border(modifier.getReal(), width, color, shape);
    }

    /** AnimationVector.copy() */
    public static AnimationVectorHolder z(AnimationVectorHolder vector) {
        return new AnimationVectorHolder(androidx.compose.animation.core.AnimationVectorsKt.copy(vector.real));
    }
}
