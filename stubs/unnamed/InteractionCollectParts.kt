package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Compose's collectIs...AsState effect pieces and Kotlin coroutine helpers under the names CollectItemsLambda uses.

/** Kotlin's compiled suspend-lambda base in the form CollectItemsLambda writes (see RestrictedSuspendBlock). */
abstract class SuspendBlockBase(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : RestrictedSuspendBlock(completion)

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = RuntimeHelpers.throwOnFailure(result)
}

object ErrorHelpers {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * The collector of Compose's collectIs...AsState: keeps the interactions that started and have not ended
 * (press, hover, focus, drag) in [items] and sets [sink] to whether any is left.
 */
class ItemCollector(private val items: MutableList<Any?>, private val sink: CollectorSink, private val variant: Int) :
    FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start -> items.add(value)
            is PressInteraction.Release -> items.remove(value.press)
            is PressInteraction.Cancel -> items.remove(value.press)
            is HoverInteraction.Exit -> items.remove(value.enter)
            is FocusInteraction.Unfocus -> items.remove(value.focus)
            is DragInteraction.Stop -> items.remove(value.start)
            is DragInteraction.Cancel -> items.remove(value.start)
        }
        sink.value = items.isNotEmpty()
    }
}

/** Flow.collect(collector) in its compiled form, with the caller's continuation. */
object SharedItemFlow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, collector: FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation as kotlin.coroutines.Continuation<Any?>) { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
}
