package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** Stand-in for Compose's tween and AnimatedContent under the name SettingsComposables uses. */
public final class AnimationUtils {
    public static AnimationSpec tween(int duration, int delay, Object easing, int mask) {
        return AnimationSpecs.tween(duration, delay, easing, mask);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    public static void animatedContent(Object target, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            Object contentAlignment, String label, Object contentKey, ComposedLambda content, Composer composer, int changed,
            int defaults) {
        unnamed.interop.Interop.animatedContent(target, ComposeModifierKt.r(modifier), transitionSpec, label, content, composer, 0);
    }
}
