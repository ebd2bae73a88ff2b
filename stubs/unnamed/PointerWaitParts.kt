package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.platform.ViewConfiguration

/*
 * Stand-ins for the Compose gesture pieces PointerWaitBlock names (a copy of foundation's
 * long-press and second-down waits), handing on to Compose's AwaitPointerEventScope,
 * awaitFirstDown, awaitTouchSlopOrCancellation and changedToUp.
 */

/** Compose's PointerInputChange. */
typealias TouchSample = PointerInputChange

/** Kotlin's Ref.LongRef (a captured var), read and written as `value`. */
typealias LongRef = kotlin.jvm.internal.Ref.LongRef

var LongRef.value: Long
    get() = element
    set(value) {
        element = value
    }

/** How a held pointer ended: dragged past the touch slop, released, or cancelled. */
enum class DragResult { Drag, Up, Cancel }

/** Compose's AwaitPointerEventScope, held so that plain suspend functions can wait in it. */
class PointerScope(val pointerState: AwaitPointerEventScope) {
    fun viewConfiguration(): ViewConfiguration = pointerState.viewConfiguration
}

/**
 * Waits, in the scope, for the first pointer to move past the touch slop; the overshoot is kept
 * packed (x high, y low) in [hold]. Null when the pointer is released or cancelled first.
 */
class PointerBlock(private val hold: LongRef, @Suppress("unused") private val kind: Int) {
    suspend fun AwaitPointerEventScope.run(): PointerInputChange? =
        awaitTouchSlopOrCancellation(currentEvent.changes.first().id) { change, over ->
            change.consume()
            hold.value = (over.x.toRawBits().toLong() shl 32) or (over.y.toRawBits().toLong() and 0xffffffffL)
        }
}

/** Runs an AwaitPointerEventScope block from a plain suspend function of this scope's coroutine. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> inScope(scope: PointerScope, block: suspend AwaitPointerEventScope.() -> T): T =
    (block as suspend (Any) -> T)(scope.pointerState)

object PointerTimeouts {
    /** AwaitPointerEventScope.withTimeoutOrNull over the block. */
    suspend fun awaitWithTimeout(scope: PointerScope, timeoutMillis: Long, block: PointerBlock): PointerInputChange? =
        inScope(scope) { withTimeoutOrNull(timeoutMillis) { with(block) { run() } } }
}

object PointerEvents {
    /** Compose's awaitFirstDown. */
    suspend fun awaitEvent(scope: PointerScope): PointerInputChange = inScope(scope) { awaitFirstDown() }
}

object PointerChecks {
    /** Compose's changedToUp. */
    fun isReleased(change: PointerInputChange): Boolean = change.changedToUp()
}
