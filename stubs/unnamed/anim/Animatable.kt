package unnamed.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import unnamed.callSuspend

/**
 * Stand-in for Compose's Animatable<T, V> under the members AnimateDpCoroutine calls (in package unnamed
 * the name is the stage-callback interface): e its value, e(continuation, value) snapTo, c animateTo; hands on to the real one.
 */
class Animatable<T, V : AnimationVector>(@JvmField val real: androidx.compose.animation.core.Animatable<T, V>) {
    @JvmField
    val e: State<T> = object : State<T> {
        override val value: T get() = real.value
    }

    @Suppress("UNCHECKED_CAST")
    fun e(cont: Continuation<*>, value: T): Any? = callSuspend(cont as Continuation<Any?>) { real.snapTo(value) }

    companion object {
        /** animateTo(target, spec, initialVelocity) with its defaults mask (bit 2: the current velocity). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, V : AnimationVector> c(a: Animatable<T, V>, target: T, spec: Any?, initialVelocity: T?, cont: Continuation<*>, mask: Int): Any? =
            callSuspend(cont as Continuation<Any?>) {
                a.real.animateTo(target, spec as AnimationSpec<T>, if (mask and 4 != 0 || initialVelocity == null) a.real.velocity else initialVelocity)
            }
    }
}
