package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/*
 * Stand-ins for the Compose pieces HoverableNode (a copy of foundation's) names:
 * the pointer event's phase, the pointer-input node and the interaction source's
 * emit/tryEmit, handing on to the real Compose classes.
 */

/** The event's PointerEventType as its int code (Press 1, Release 2, Move 3, Enter 4, Exit 5, Scroll 6). */
val PointerEvent.phase: Int
    get() = when (type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }

/** MutableInteractionSource.emit on the app's interaction source. */
suspend fun FlowSource.emitTo(interaction: Interaction) = (this as MutableInteractionSource).emit(interaction)

/** MutableInteractionSource.tryEmit on the app's interaction source. */
fun FlowSource.detach(interaction: Interaction) {
    (this as MutableInteractionSource).tryEmit(interaction)
}

/**
 * Compose's PointerInputModifierNode under the names the file uses: real pointer events and
 * cancellations are handed on to [onStateChanged] and [onInputCancelled].
 */
interface StateChangeListener : PointerInputModifierNode {
    fun onStateChanged(input: PointerEvent, state: PointerEventPass, timestamp: Long)

    fun onInputCancelled()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onStateChanged(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL))

    override fun onCancelPointerInput() = onInputCancelled()
}
