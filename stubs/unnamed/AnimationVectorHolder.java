package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** Stand-in for Compose's AnimationVector: wraps a real one; d() resets it. */
public final class AnimationVectorHolder {
    public final AnimationVector real;

    public AnimationVectorHolder(AnimationVector real) {
        this.real = real;
    }

    public void d() {
        real.reset$animation_core_release();
    }
}
