// Stands in for the Compose foundation pieces LaunchSuspendBlock and GestureLoopCoroutine (detectTapGestures' and
// detectDragGestures' gesture loops) name: pointer types, the drag callbacks and the drag of one gesture; thin
// adapters over Compose's public gesture API (awaitFirstDown, awaitTouchSlopOrCancellation, drag).
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Compose's AwaitPointerEventScope (see PointerScope). */
typealias AwaitPointerScope = PointerScope
typealias PointerPass = PointerEventPass
typealias PointerOffset = androidx.compose.ui.geometry.Offset

suspend fun PointerScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange =
    inScope(this) { awaitFirstDown(requireUnconsumed, pass) }

suspend fun PointerScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? =
    inScope(this) { waitForUpOrCancellation(pass) }

/** detectTapGestures' default onPress, which does nothing (compared by identity). */
object NoPressGesture : suspend (PressGestureScope, PointerOffset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: PointerOffset) = Unit
}

/** The press scope's reset, release and cancel (see TapPressScope). */
fun PressGestureScope.reset() = (this as TapPressScope).reset()

fun PressGestureScope.release() = (this as TapPressScope).release()

fun PressGestureScope.cancel() = (this as TapPressScope).cancel()

/** Launches [block] once the press scope's reset job has finished. */
fun kotlinx.coroutines.CoroutineScope.launchAfterReset(job: Job, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    launch { job.join(); block() }

/** detectDragGestures' shouldAwaitTouchSlop. */
typealias GestureTarget = () -> Boolean

/** The drag's orientation lock (null: any direction). */
class GestureSettings(@JvmField val orientation: Orientation?)

/** onDragStart(change, overSlop) */
typealias StartHandler = (PointerInputChange, PointerOffset) -> Unit

/** onDrag(change, dragAmount) */
typealias MoveHandler = (PointerInputChange, PointerOffset) -> Unit

/** onDragEnd(change) and onDragCancel(). */
interface GestureObserver {
    fun onEnd(change: PointerInputChange)

    fun onCancel()
}

/**
 * One drag gesture after its first down (detectDragGestures' loop body): waits for the touch slop unless told not
 * to, then reports the start and each move until the pointer is lifted (end) or the drag is cancelled.
 */
suspend fun PointerScope.handleGesture(
    initialDown: PointerInputChange,
    target: GestureTarget,
    settings: GestureSettings,
    onStart: StartHandler,
    onMove: MoveHandler,
    observer: GestureObserver,
): Unit = inScope(this) {
    val awaitSlop = target()
    if (!awaitSlop) initialDown.consume()
    val down = awaitFirstDown(false)
    var overSlop = PointerOffset.Zero
    var start: PointerInputChange? = initialDown
    if (awaitSlop) {
        val onSlop = { change: PointerInputChange, over: PointerOffset -> change.consume(); overSlop = over }
        do {
            start = when (settings.orientation) {
                Orientation.Horizontal -> awaitHorizontalTouchSlopOrCancellation(down.id) { c, x -> onSlop(c, androidx.compose.ui.geometry.Offset(x, 0f)) }
                Orientation.Vertical -> awaitVerticalTouchSlopOrCancellation(down.id) { c, y -> onSlop(c, androidx.compose.ui.geometry.Offset(0f, y)) }
                null -> awaitTouchSlopOrCancellation(down.id, onSlop)
            }
        } while (start != null && !start.isConsumed)
    }
    if (start == null) return@inScope
    onStart(start, overSlop)
    onMove(start, overSlop)
    var last: PointerInputChange = start
    val onDrag = { change: PointerInputChange -> onMove(change, change.positionChange()); change.consume(); last = change }
    val ended = when (settings.orientation) {
        Orientation.Horizontal -> horizontalDrag(start.id, onDrag)
        Orientation.Vertical -> verticalDrag(start.id, onDrag)
        null -> drag(start.id, onDrag)
    }
    if (ended) observer.onEnd(last) else observer.onCancel()
}

/** Compose's PointerInputScope (a pointerInput block's receiver). */
typealias PointerInputSource = androidx.compose.ui.input.pointer.PointerInputScope

/** What a pointer-input block reports to: a drag's start, moves, end and cancel, its own input handling and each gesture. */
interface GestureCollector {
    fun onDragStart(position: PointerOffset)

    fun onDrag(change: PointerInputChange, dragAmount: PointerOffset)

    fun onDragEnd()

    fun onDragCancel()

    suspend fun handle(source: PointerInputSource)

    suspend fun onGesture(scope: PointerScope)
}

/** The drag callbacks handing on to the collector (compiled lambdas: onDragStart; onDragEnd (0) or onDragCancel; onDrag). */
class PressCallback(private val collector: GestureCollector?, kind: Int) : (PointerOffset) -> Unit {
    override fun invoke(position: PointerOffset) = collector!!.onDragStart(position)
}

class PointerCallback(private val collector: GestureCollector?, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) collector!!.onDragEnd() else collector!!.onDragCancel()
}

class DeltaCallback(private val collector: GestureCollector?, kind: Int) : MoveHandler {
    override fun invoke(change: PointerInputChange, dragAmount: PointerOffset) = collector!!.onDrag(change, dragAmount)
}

/** detectDragGestures' adapters of the public callbacks: onDragStart at the slop change's position, onDragEnd without the change, touch slop awaited. */
class CallbackAdapter(private val onStart: (PointerOffset) -> Unit, kind: Int) : StartHandler {
    override fun invoke(change: PointerInputChange, overSlop: PointerOffset) = onStart(change.position)
}

class CallbackWrapper(private val onEnd: () -> Unit, kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) = onEnd()
}

class DefaultHandler(kind: Int) : GestureTarget {
    override fun invoke() = true
}

/** detectDragGestures' defaults: no orientation lock. */
object GestureDefaults {
    @JvmField val threshold: Orientation? = null
}

/** detectDragGestures' per-gesture block: LaunchSuspendBlock's drag (kind 0) with no orientation lock. */
fun DragGestureLambda(
    shouldAwaitTouchSlop: GestureTarget,
    onStart: StartHandler,
    onDrag: MoveHandler,
    cancelled: () -> Unit,
    ended: (PointerInputChange) -> Unit,
    completion: Continuation<*>?,
) = LaunchSuspendBlock(shouldAwaitTouchSlop, GestureSettings(null), onStart, onDrag, object : GestureObserver {
    override fun onEnd(change: PointerInputChange) = ended(change)

    override fun onCancel() = cancelled()
})

/** A gesture block handing each gesture to the collector. */
class CollectorTask(private val collector: GestureCollector?, completion: Continuation<*>?, kind: Int) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) = collector!!.onGesture(scope)
}

object TaskHelper {
    /** awaitEachGesture(block), called with the caller's continuation. */
    @JvmStatic
    fun runIn(source: PointerInputSource?, block: suspend (PointerScope) -> Unit, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        val gesture: suspend (AwaitPointerEventScope) -> Unit = { block(PointerScope(it)) }
        source!!.awaitEachGesture(gesture)
    }
}
