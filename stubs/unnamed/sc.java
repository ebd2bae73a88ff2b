package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** Stand-in for Compose's AnimationVector under its obfuscated name: wraps a real one; d() resets it. */
public final class sc {
    public final AnimationVector real;

    public sc(AnimationVector real) {
        this.real = real;
    }

    public void d() {
        real.reset$animation_core_release();
    }
}
