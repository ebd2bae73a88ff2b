// Stands in for the Compose foundation and text-input pieces MergedCollector's collectors name: interaction
// types (typealiases of the real ones), the indication node, the text-input session calls and the
// latest-value transform; thin adapters handing on to Compose.
@file:Suppress("DEPRECATION")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw as invalidateNodeDraw
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias PressInteraction = androidx.compose.foundation.interaction.PressInteraction.Press
typealias ReleaseInteraction = androidx.compose.foundation.interaction.PressInteraction.Release
typealias CancelInteraction = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias HoverEnterInteraction = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverExitInteraction = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias FocusInteraction = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias UnfocusInteraction = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias InputService = TextInputService
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions

/** An indication's draw node with the states it draws. */
abstract class IndicationNode : Modifier.Node(), DrawModifierNode {
    var isPressed = false
    var isHovered = false
    var isFocused = false
}

fun invalidateDraw(node: IndicationNode) = node.invalidateNodeDraw()

/** The transform of a latest-value flow, run for each value. */
interface LatestTransformFlow {
    suspend fun transform(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?)
}

/** A text field's state as the input session reads it. */
interface InputState {
    fun hasFocus(): Boolean

    var inputSession: TextInputSession?
}

/** A text field's selection manager: the current value and its offset mapping. */
interface SelectionManager {
    fun currentValue(): TextFieldValue

    val offsetMapping: Any?
}

fun startInputSession(service: TextInputService, state: InputState, value: TextFieldValue, options: ImeOptions, mapping: Any?) {
    state.inputSession = service.startInput(value, options, {}, {})
}

fun endInputSession(state: InputState) {
    state.inputSession?.dispose()
    state.inputSession = null
}
