package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/*
 * Stand-ins for the Compose gesture pieces LongPressWatcher names (a first down, a wait for
 * up or cancellation within the long-press timeout), handing on to Compose's awaitFirstDown,
 * waitForUpOrCancellation and kotlinx.coroutines' withTimeout.
 */

/** kotlinx.coroutines' timeout exception. */
typealias TimeoutError = TimeoutCancellationException

/** A coroutine dispatcher. */
typealias Dispatcher = CoroutineDispatcher

/** A pointer-input scope: each wait runs in the real scope's awaitPointerEventScope. */
class FlowReceiver(val scope: PointerInputScope) {
    fun config(): ViewConfiguration = scope.viewConfiguration

    suspend fun awaitSignal(): PointerInputChange = scope.awaitPointerEventScope { awaitFirstDown() }

    suspend fun awaitStop(pass: PointerEventPass): PointerInputChange? =
        scope.awaitPointerEventScope { waitForUpOrCancellation(pass) }

    suspend fun <T> collectWithTimeout(timeoutMillis: Long, block: suspend FlowReceiver.() -> T): T =
        withTimeout(timeoutMillis) { block() }
}

/** ViewConfiguration.longPressTimeoutMillis. */
fun ViewConfiguration.timeoutMillis(): Long = longPressTimeoutMillis

/** The change's PointerType as its int code (Touch 1, Mouse 2, Stylus 3, Eraser 4). */
val PointerInputChange.kind: Int
    get() = when (type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }
