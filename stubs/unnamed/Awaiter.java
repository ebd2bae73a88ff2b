package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** Stand-in for Compose's tween spec under another name the app's files use (see AnimationSpecs). */
public final class Awaiter {
    /** tween(duration, delay, easing) with its default mask */
    public static AnimationSpec tween(int duration, int delay, Object easing, int mask) {
        return AnimationSpecs.tween(duration, delay, easing, mask);
    }
}
