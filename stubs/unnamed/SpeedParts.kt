// Stands in for the pieces SpeedAnimationSuspend names (an animation owner, its speed setting and a shared speed
// scale; which library they come from is not known): small holders over Compose's Animatable and Android's
// animator duration scale.
package unnamed

import android.animation.ValueAnimator
import android.os.Build
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

/** What holds the animated value. */
class SpeedOwner(@JvmField val animatable: Animatable<Float, AnimationVector1D>)

/** The speed setting. */
class SpeedConfig(@JvmField val speed: Float)

/** The speed as the system's animator duration scale makes it (slower animations, lower speed; off leaves it). */
class SpeedScale {
    fun scale(speed: Float): Float {
        val durationScale = if (Build.VERSION.SDK_INT >= 26) ValueAnimator.getDurationScale() else 1f
        return if (durationScale > 0f) speed / durationScale else speed
    }

    companion object {
        @JvmField val shared = SpeedScale()
    }
}
