package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.launch

/**
 * Emits a [HoverInteraction.Enter] to [source] on input of phase 4 during [PointerEventPass.Main],
 * and the matching [HoverInteraction.Exit] on phase 5, on cancellation or on detach.
 */
class HoverableNode : NodeLink(), StateChangeListener {
    lateinit var source: FlowSource
    /**
     * Non-null from the HoverInteraction.Enter's emission until its matching wrapper is emitted or detached.
     */
    private var pendingState: HoverInteraction.Enter? = null

    private companion object {
        /**
         * At most one HoverInteraction.Enter is outstanding, so repeated phase 4 inputs emit nothing new.
         */
        suspend fun ensurePending(holder: HoverableNode) {
            if (holder.pendingState == null) {
                val pending = HoverInteraction.Enter()
                holder.source.emitTo(pending)
                holder.pendingState = pending
            }
        }

        suspend fun flushPending(holder: HoverableNode) {
            holder.pendingState?.let { current ->
                holder.source.emitTo(HoverInteraction.Exit(current))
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
            source.detach(HoverInteraction.Exit(current))
            pendingState = null
        }
    }

    override fun onStateChanged(input: PointerEvent, state: PointerEventPass, timestamp: Long) {
        if (state == PointerEventPass.Main) {
            when (input.phase) {
                4 -> coroutineScope.launch { ensurePending(this@HoverableNode) }
                5 -> coroutineScope.launch { flushPending(this@HoverableNode) }
            }
        }
    }
}
