/*
 * Runs one scroll animation for owner while it is flagged as animating. The outcome is reported
 * through owner.completion: marked done on success, or released with the cancellation exception
 * when cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class ExclusiveRunCoroutine(
    private val owner: ScrollTarget,
    private val callback: AnimationState,
    private val channel: AnimationSpec,
    private val timeoutMillis: Long,

) {

    suspend fun run(receiver: CoroutineScope) {
        val signal = owner.completion
        val co = ScopeCancellation.job(receiver.coroutineContext)
        var cancel: CancellationException? = null
        try {
            owner.animating = true
            val spec: ScrollSpec = owner.scrollSpec
            spec.runWithPriority(
                RunPriority.Default,
                ScrollAnimationBlock(callback, owner, channel, timeoutMillis, co, null),
            )
            signal.markDone()
        } catch (e: CancellationException) {
            cancel = e
            throw e
        } finally {
            // This runs on every exit. A non-cancellation failure releases the signal with a null
            // cause, and scheduled is cleared last.
            owner.animating = false
            signal.release(cancel)
            owner.scheduled = false
        }
    }
}
