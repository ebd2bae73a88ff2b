package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's animateFloatAsState under a name the app's files use. */
public final class Animations {
    public static AnimatedValue animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return new AnimatedValue(unnamed.interop.Interop.animateFloat(target, spec, label, composer, 0));
    }
}
