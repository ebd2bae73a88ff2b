package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's animateFloatAsState under the name SettingsComposables uses (see Animations). */
public final class AnimateAsState {
    public static AnimatedValue animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return Animations.animateFloat(target, spec, label, composer, changed, defaults);
    }
}
