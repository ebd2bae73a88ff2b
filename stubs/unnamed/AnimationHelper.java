package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's animateFloatAsState under another name the app's files use (see Animations). */
public final class AnimationHelper {
    /** animateFloatAsState(target, spec) with its default label */
    public static androidx.compose.runtime.State animateFloat(float target, AnimationSpec spec, Composer composer, int changed, int defaults) {
        return unnamed.interop.Interop.animateFloat(target, spec, "FloatAnimation", composer, 0);
    }

    public static AnimatedValue animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return Animations.animateFloat(target, spec, label, composer, changed, defaults);
    }
}
