package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for Compose's animated State under a name the decompiled files use: hands on to the real
 * state; an animated colour reads as a ColorValue.
 */
class AnimatedValue(private val real: State<*>) : AnimatedState {
    override val value: Any? get() = real.value.let { if (it is Color) ColorValue(it.value.toLong()) else it }
}

/** Stand-in for Compose's animation specs under a name the decompiled files use. */
object AnimationSpecs {
    /** tween(duration, delay, easing) with its default mask: bit 1 no delay, bit 2 the default easing. */
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Any?, mask: Int): AnimationSpec<Float> =
        if (mask and 2 != 0) tween(duration) else tween(duration, delay)
}
