/*
 * Runs requests one at a time. The mutex stays held while the caller is suspended, and
 * currentRequest exposes the request with its continuation until other code resumes or cancels it.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class ExclusiveRequestRunner {
    val mutex = Mutex()
    val currentRequest: ObservableState<ContinuationHolder<*>?> = NodeUtils.stateOf(null)

    suspend fun runExclusive(request: RequestData): Any? {
        mutex.lock()
        try {
            return try {
                suspendCancellableCoroutine<Any?> { cont ->
                    currentRequest.setValue(ContinuationHolder(request, cont))
                }
            } finally {
                // The request is cleared before the mutex is released, so it never remains visible
                // after its caller finishes.
                currentRequest.setValue(null)
            }
        } finally {
            mutex.unlock()
        }
    }
}
