// Stands in for the Compose draw-node pieces DefaultDebugIndicationInstance (the default debug indication's node) names:
// DrawModifierNode, the content draw scope and its canvas scope, and the collector of the node's interactions.
// Thin adapters handing on to Compose.
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as RealContentDrawScope

/** Compose's DrawModifierNode: draw gets the scope under the name the node's file uses. */
interface DrawModifier : DrawModifierNode {
    fun draw(scope: ContentDrawScope)

    override fun RealContentDrawScope.draw() = draw(ContentDrawScope(this))
}

/** Compose's ContentDrawScope. */
class ContentDrawScope(@JvmField val real: RealContentDrawScope) {
    @JvmField val canvasScope = CanvasDrawScope(real)

    fun drawContent() = real.drawContent()
}

/** Compose's DrawScope as the draw calls reach it: size() packed as Size's two floats. */
class CanvasDrawScope(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun size(): Long = real.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }

    companion object {
        /** DrawScope.drawRect(color, topLeft zero, size, alpha) with its default mask: bit 3 leaves the alpha at 1. */
        @JvmStatic
        fun drawRect(alpha: Float, mask: Int, color: Long, size: Long, scope: ContentDrawScope) = scope.real.drawRect(
            Color(color.toULong()), Offset.Zero, Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            if (mask and 8 != 0) 1f else alpha,
        )
    }
}

/** Collects the node's interactions: pressed, hovered and focused while any such interaction is active; redraws on a change. */
class HighlightCollector(private val node: DefaultDebugIndicationInstance, cont: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = callSuspend(@Suppress("UNCHECKED_CAST") (cont as Continuation<Any?>)) {
        var presses = 0
        var hovers = 0
        var focuses = 0
        node.owner.interactions.collect {
            when (it) {
                is PressInteraction.Press -> presses++
                is PressInteraction.Release, is PressInteraction.Cancel -> presses--
                is HoverInteraction.Enter -> hovers++
                is HoverInteraction.Exit -> hovers--
                is FocusInteraction.Focus -> focuses++
                is FocusInteraction.Unfocus -> focuses--
            }
            val changed = node.pressed != presses > 0 || node.hovered != hovers > 0 || node.focused != focuses > 0
            node.pressed = presses > 0
            node.hovered = hovers > 0
            node.focused = focuses > 0
            if (changed) node.invalidateDraw()
        }
    }
}
