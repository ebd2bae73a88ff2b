// Stands in for the Compose foundation pieces ExclusiveRunCoroutine (the bring-into-view node's scroll animation) names:
// the node, its pending requests, the scroll priority and the animation block; thin adapters over Compose's animate.
package unnamed

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Compose's AnimationSpec<Float> (the scroll animation's spec). */
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>

/** Compose's MutatePriority (see MutationPriority). */
typealias RunPriority = MutationPriority

/** The bring-into-view requests waiting for the animation: markDone resumes them, release(cause) cancels them. */
class BringIntoViewRequests {
    @JvmField val waiting = mutableListOf<CancellableContinuation<Unit>>()

    fun markDone() = drain().forEach { it.resume(Unit) }

    fun release(cause: Throwable?) = drain().forEach { it.cancel(cause) }

    private fun drain() = waiting.toList().also { waiting.clear() }
}

/** The bring-into-view node: its waiting requests, whether its animation runs or is scheduled, its scrolling logic. */
interface ScrollTarget {
    val completion: BringIntoViewRequests
    var animating: Boolean
    var scheduled: Boolean
    val scrollSpec: ScrollSpec
}

/** An animation run inside a scroll (the bring-into-view one, or the mouse wheel's). */
class ScrollAnimationBlock private constructor(private val body: suspend (ScrollReceiver) -> Unit) : suspend (ScrollReceiver) -> Unit {
    /** Animates the state's remaining delta (its value) to zero by scrolling it. */
    constructor(state: AnimationState, owner: ScrollTarget, spec: AnimationSpec, timeoutMillis: Long, job: kotlinx.coroutines.Job, completion: Continuation<*>?) :
        this({ scope -> animateBy(state.value as? Float ?: 0f, spec) { scope.scrollBy(it) } })

    /** Animates the wheel's remaining delta through the controller's offset calculation. */
    constructor(
        remaining: FloatHolder, animation: ObjectHolder, pending: ObjectHolder, minVelocity: Float, behavior: FlingController,
        maxVelocity: Float, spec: ScrollSpec, completion: Continuation<*>?,
    ) : this({ scope ->
        val offsets = FlingOffsetSpec(scope, spec)
        animateBy(remaining.value, androidx.compose.animation.core.spring()) { behavior.calculateOffset(offsets, it) }
        remaining.value = 0f
    })

    override suspend fun invoke(scope: ScrollReceiver) = body(scope)

    private companion object {
        suspend fun animateBy(target: Float, spec: AnimationSpec, scrollBy: (Float) -> Float) {
            var done = 0f
            animate(initialValue = 0f, targetValue = target, initialVelocity = 0f, animationSpec = spec) { value, _ ->
                done += scrollBy(value - done)
            }
        }
    }
}
