package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

// Compose, material3 and coroutine pieces under the names TimedWaitCoroutine uses (thin adapters).

/** Compose's MutatePriority. */
typealias InputMode = MutatePriority

/** A tooltip state as a show's mutate block releases it: release dismisses it. */
interface InputBlocker {
    fun release()
}

/** A tooltip state as its show runs: its shown/hidden transition. */
interface TargetState {
    val transition: MutableTransitionState<Boolean>
}

/** material3's TooltipState under both names: hands on to it. */
@OptIn(ExperimentalMaterial3Api::class)
class TooltipStateRef(private val real: TooltipState) : InputBlocker, TargetState {
    override val transition: MutableTransitionState<Boolean> get() = real.transition

    override fun release() = real.dismiss()
}

/** A state holder: its value, and update(value). */
interface StateHolder : State<Any?> {
    fun update(value: Any?)
}

/** The handler a holder's changes go to. */
interface HandlerCallback

/** Reads a holder's value (a snapshot-flow reader). */
class StateHolderReader(private val holder: StateHolder, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = holder.value
}

object SnapshotFlows {
    /** snapshotFlow(reader).collect(block), block a compiled suspend function of the value. */
    @JvmStatic
    fun collectChanges(reader: Function0<Any?>, block: Any?, cont: Continuation<Any?>): Any? =
        callSuspend(cont) { snapshotFlow { reader() }.collect { runCompiled(block, it) } }
}

/** A tooltip's show: its transition targets shown, and it waits until the tooltip is dismissed. */
class TimedTask(private val state: TargetState?, completion: Continuation<Any?>?, private val kind: Int) {
    suspend fun run() {
        state!!.transition.targetState = true
        snapshotFlow { state.transition.targetState }.first { !it }
    }
}

/** A timeout (withTimeout's coroutine): its time in ms and the caller's continuation. */
class TimeoutScope(@JvmField val timeMillis: Long, @JvmField val cont: Continuation<Any?>)

object UndispatchedStarter {
    /** Runs the task under the scope's timeout, with the scope's continuation. */
    @JvmStatic
    fun startUndispatched(scope: TimeoutScope, task: TimedTask): Any? =
        callSuspend(scope.cont) { withTimeout(scope.timeMillis) { task.run() } }
}
