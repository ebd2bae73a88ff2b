package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for Compose's animated State under a name the app's files use: hands on to the real
 * state; an animated colour reads as a ColorValue.
 */
class AnimatedValue(private val real: State<*>) : AnimatedState {
    override val value: Any? get() = real.value.let { if (it is Color) ColorValue(it.value.toLong()) else it }
}

/** Stand-in for Compose's animation specs under a name the app's files use. */
object AnimationSpecs {
    /** tween(duration, delay, easing) with its default mask: bit 1 no delay, bit 2 the default easing. */
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Any?, mask: Int): AnimationSpec<Float> =
        if (mask and 2 != 0) tween(duration) else tween(duration, delay)

    /** tween(duration, delay, easing) with its default mask (bit 1: no delay, bit 2: the default easing) */
    @JvmStatic
    fun tweenSpec(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween<Any?>(duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its default mask (bit 0: the default damping) */
    @JvmStatic
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: IntOffsetBox, mask: Int): SpringSpec<IntOffset> =
        spring(if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold.real)

    /** AnimatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey) whose content is a compiled lambda of (scope, target, composer, changed). */
    @JvmStatic
    @Composable
    fun animatedContent(
        target: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, alignment: Alignment?, label: String, contentKey: Any? = null,
        content: ComposedLambda,
    ) {
        @Suppress("UNCHECKED_CAST")
        val spec = transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform
        AnimatedContent(target, modifier.r(), spec, alignment ?: Alignment.TopStart, label) { content.invoke(this, it, ComposerWrapper.wrap(currentComposer), 0) }
    }
}
