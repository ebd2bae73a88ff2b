package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState

// Compose, Kotlin and coroutine pieces under the names the animation and suspend-block files use.

/** Compose's AnimationSpec<Float> (AlphaAnimationRunner, ScaleAnimationSuspend). */
typealias AnimSpec = AnimationSpec<Float>

/** Compose's tween(durationMillis) (AnimateThenRunAction). */
fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)

/** Compose's MutableState in its getValue/setValue form (AlphaAnimationRunner): hands on to the state. */
class MutableHolder(private val real: MutableState<Any?>) {
    fun getValue(): Any? = real.value

    fun setValue(value: Any?) {
        real.value = value
    }
}

/** Compose's press interactions (AlphaAnimationRunner). */
typealias StartInteraction = androidx.compose.foundation.interaction.PressInteraction.Press
typealias FinishInteraction = androidx.compose.foundation.interaction.PressInteraction.Release

/** A scope holding a progress (ProgressAdvance.kt). */
interface ProgressScope {
    val progress: ProgressValue
}

/** A progress: its current value, and update(current, amount, step). */
interface ProgressValue {
    val current: Long
    suspend fun update(current: Long, amount: Long, step: Int)
}

/** An owner of a timed run (TimedSwitchCoroutine): a runs it from one time to another. */
interface TimedRunOwner {
    val a: TimedRun
}

fun interface TimedRun {
    suspend fun a(from: Long, to: Long)
}

/** A holder of a current state (StateLoadCoroutine). */
interface StateLoader {
    val state: Any?
}

/** A compiled suspend function of one value (value, continuation). */
typealias StateHandler = Function2<Any?, Any?, Any?>

/** Kotlin's Function3. */
typealias ThreeArgFunction<A, B, C, R> = Function3<A, B, C, R>
