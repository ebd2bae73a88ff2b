package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's TwoWayConverter: a to a vector (AnimationVectorHolder), b back; hands on to a real one. */
public final class TwoWayConverterHolder {
    public final Function1 a;
    public final Function1 b;

    public TwoWayConverterHolder(TwoWayConverter real) {
        a = value -> new AnimationVectorHolder((AnimationVector) real.getConvertToVector().invoke(value));
        b = vector -> real.getConvertFromVector().invoke(((AnimationVectorHolder) vector).real);
    }
}
