// Stands in for the Compose foundation pieces LaunchSuspendBlock and CollectCoroutine (detectTapGestures' and
// detectDragGestures' gesture loops) name: pointer types, the drag callbacks and the drag of one gesture; thin
// adapters over Compose's public gesture API (awaitFirstDown, awaitTouchSlopOrCancellation, drag).
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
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
