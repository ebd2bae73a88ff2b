package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SnapSpec

// material3 Switch's thumb node pieces (Compose 1.7.6 / material3 1.3.1) under the names FloatAnimationCoroutine uses.

/** material3's switch ThumbNode (private there) as its animation reads it: offset (t) and size (s) animatables, pressed (r), spec (q). */
interface ThumbNode {
    val t: Animatable<Float, AnimationVector1D>?
    val s: Animatable<Float, AnimationVector1D>?
    val r: Boolean
    val q: AnimationSpec<Float>
}

/** The switch's snap spec. */
object SnapSpec {
    @JvmField
    val f: SnapSpec<Float> = SnapSpec()
}

/** Animatable.animateTo with its default arguments (mask bits 4 and 8: initial velocity and end block). */
object AnimateTo {
    @JvmStatic
    suspend fun c(animatable: Animatable<Float, AnimationVector1D>, target: Any, spec: AnimationSpec<Float>, initialVelocity: Float?, mask: Int) =
        if (mask and 4 != 0 || initialVelocity == null) animatable.animateTo(target as Float, spec)
        else animatable.animateTo(target as Float, spec, initialVelocity)
}
