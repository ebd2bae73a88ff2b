/*
 * One press, long-press, tap or double-tap gesture; onPress waits on the press scope until release
 * or cancel.
 */
package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Stand-in for Compose's PressGestureScopeImpl under the name the app uses: onPress waits here
 * for the press to be released or cancelled.
 */
class TapPressScope(density: Density) : PressGestureScope, Density by density {
    private var released = false
    private var canceled = false
    private val mutex = Mutex(locked = false)

    fun reset() {
        mutex.tryLock()
        released = false
        canceled = false
    }

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        canceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!released && !canceled) {
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}

/**
 * Stand-in for one gesture of Compose's detectTapGestures under the name the app uses: a press
 * (onPress), then a long press, a tap, or a second tap within the double-tap timeout.
 */
internal suspend fun AwaitPointerEventScope.awaitTap(
    scope: CoroutineScope,
    pressScope: TapPressScope,
    onDoubleTap: (Offset) -> Unit,
    onLongPress: (Offset) -> Unit,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
) {
    val down = awaitFirstDown()
    down.consume()
    pressScope.reset()
    scope.launch { pressScope.onPress(down.position) }
    val up = try {
        withTimeout(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation() }
    } catch (e: PointerEventTimeoutCancellationException) {
        onLongPress(down.position)
        do {
            val event = awaitPointerEvent()
            event.changes.forEach { it.consume() }
        } while (event.changes.any { it.pressed })
        pressScope.release()
        return
    }
    if (up == null) {
        pressScope.cancel()
        return
    }
    up.consume()
    pressScope.release()
    // This always waits out the double-tap timeout before onTap, unlike Compose, which calls onTap
    // at once when no double-tap handler is given.
    val second = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
    if (second == null) {
        onTap(up.position)
        return
    }
    second.consume()
    pressScope.reset()
    scope.launch { pressScope.onPress(second.position) }
    // Unlike Compose, no long-press timeout guards this second press.
    val secondUp = waitForUpOrCancellation()
    if (secondUp != null) {
        secondUp.consume()
        pressScope.release()
        onDoubleTap(secondUp.position)
    } else {
        pressScope.cancel()
        onTap(up.position)
    }
}
