package unnamed

import androidx.compose.animation.core.AnimationSpec

/**
 * An animation's stage callbacks, each given an Int or null, under the name MultiSwitchFunction's cases 17-20 call;
 * and Compose's Animatable<Float> animateTo under the same name, as the alpha and scale animation files call it.
 */
interface Animatable {
    fun onStart(value: Int?): Any?
    fun onStop(value: Int?): Any?
    fun onFinish(value: Int?): Any?
    fun onCancel(value: Int?): Any?
    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>): Any?
}
