package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

import androidx.compose.animation.core.Transition;

/**
 * Stand-in for Compose's Transition.TransitionAnimationState: h its value,
 * g(initial, target, spec) and h(target, spec) hand on to its value updates.
 */
public final class TransitionAnimationHolder {
    private final Transition.TransitionAnimationState real;
    public final androidx.compose.runtime.State h;

    public TransitionAnimationHolder(Transition.TransitionAnimationState real) {
        this.real = real;
        this.h = real;
    }

    public void g(Object initial, Object target, FiniteAnimationSpec spec) {
        real.updateInitialAndTargetValue$animation_core_release(initial, target, spec);
    }

    public void h(Object target, FiniteAnimationSpec spec) {
        real.updateTargetValue$animation_core_release(target, spec);
    }
}
