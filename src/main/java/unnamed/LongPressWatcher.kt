package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.launch

/**
 * Waits for the first signal from a [FlowReceiver] and, for kinds 1 and 3,
 * waits for the stop within the configured timeout.
 *
 * If the timeout elapses first, the flag is raised from [scope] and the stop
 * is awaited and consumed. The flag is reset when done.
 *
 * @param scope The coroutine scope the timeout action is launched in
 */
class LongPressWatcher(
    private val scope: CoroutineScope,
    private val dispatcher: Dispatcher
) {
    suspend operator fun invoke(payload: FlowReceiver) {
        // The flag is local to this call. It is reset in finally whether the stop arrived, the
        // wait timed out or it threw.
        val signal = MutableStateFlow(false)
        val config = payload.config()
        val timeoutMs = config.timeoutMillis()
        val pass = PointerEventPass.Initial

        val kind = payload.awaitSignal().kind
        // Other kinds return at once without touching the flag.
        if (kind != 1 && kind != 3) return

        try {
            try {
                // Wait for the stop within the timeout
                payload.collectWithTimeout(timeoutMs) { awaitStop(pass) }
            } catch (timeout: TimeoutError) {
                // Timeout elapsed: raise the flag and wait for the stop
                scope.launch { signal.value = true }
                // After the timeout, the stop is awaited with no time limit.
                payload.awaitStop(pass)?.consume()
            }
        } finally {
            signal.value = false
        }
    }
}
