package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.launch

/**
 * Emits a [FadeIn] to [source] on input of phase 4 during [PointerEventPass.Main],
 * and the matching [FadeInWrapper] on phase 5, on cancellation or on detach.
 */
class HoverableNode : NodeLink(), StateChangeListener {
    lateinit var source: FlowSource
    /**
     * Non-null from the FadeIn's emission until its matching wrapper is emitted or detached.
     */
    private var pendingState: FadeIn? = null

    private companion object {
        /**
         * At most one FadeIn is outstanding, so repeated phase 4 inputs emit nothing new.
         */
        suspend fun ensurePending(holder: HoverableNode) {
            if (holder.pendingState == null) {
                val pending = FadeIn()
                holder.source.emitTo(pending)
                holder.pendingState = pending
            }
        }

        suspend fun flushPending(holder: HoverableNode) {
            holder.pendingState?.let { current ->
                holder.source.emitTo(FadeInWrapper(current))
                holder.pendingState = null
            }
        }
    }

    override fun onInputCancelled() {
        release()
    }

    override fun onDetached() {
        release()
    }

    /**
     * Uses detach, not a suspending emit, so it can run directly from the cancel and detach
     * callbacks.
     */
    fun release() {
        pendingState?.let { current ->
            source.detach(FadeInWrapper(current))
            pendingState = null
        }
    }

    override fun onStateChanged(input: FlingVelocityInput, state: PointerEventPass, timestamp: Long) {
        if (state == PointerEventPass.Main) {
            when (input.phase) {
                4 -> coroutineScope.launch { ensurePending(this@HoverableNode) }
                5 -> coroutineScope.launch { flushPending(this@HoverableNode) }
            }
        }
    }
}
