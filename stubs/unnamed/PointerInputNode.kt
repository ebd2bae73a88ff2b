package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

/**
 * Stand-in for Compose's suspending pointer-input node under the name the app's files use:
 * runs its block (a compiled suspend PointerInputScope lambda) through the real node.
 */
class PointerInputNode(@JvmField var block: Any?) : ModifierNode() {
    init {
        delegate(SuspendingPointerInputModifierNode {
            @Suppress("UNCHECKED_CAST")
            (block as suspend PointerInputScope.() -> Unit).invoke(this)
        })
    }

    fun getScope() = coroutineScope
}
