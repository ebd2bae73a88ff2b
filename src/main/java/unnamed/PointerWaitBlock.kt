/*
 * Waits on pointer input in one of two modes chosen by the factory. The hold mode waits up to
 * timeoutMillis for a sample and classifies the gesture as Drag, Up or Cancel. The sample mode
 * reads events until one arrives at least 40 ms after the given sample, then returns it.
 */
package unnamed

class PointerWaitBlock private constructor(
    private val kind: Int,
    private val timeoutMillis: Long, private val input: Any,
) {

    suspend fun run(scope: PointerScope): Any? {
        if (kind == 0) {
            val hold = input as LongRef
            val inner: TouchSample? =
                PointerTimeouts.awaitWithTimeout(scope, timeoutMillis, PointerBlock(hold, 19))
            // Drag needs both a sample within the timeout and a set position in hold. Otherwise
            // the current event decides the result.
            if (inner != null) {
                // both packed coordinates are NaN while the position is unset
                if ((0x7fffffff7fffffffL and hold.value) != 9205357640488583168L) {
                    return DragResult.Drag
                }
            }
            val first: TouchSample = scope.pointerState.currentEvent.changes.first()
            // A released first change is consumed and reported as Up, and any other state counts
            // as Cancel.
            if (PointerChecks.isReleased(first)) {
                first.consume()
                return DragResult.Up
            }
            return DragResult.Cancel
        } else {
            val sample = input as TouchSample
            scope.viewConfiguration()
            // With a sample at uptime 1000, the loop returns the first event at uptime 1040 or
            // later.
            val limit = 40L + sample.uptimeMillis
            var current: TouchSample
            do {
                current = PointerEvents.awaitEvent(scope)
            } while (current.uptimeMillis < limit)
            return current
        }
    }

    companion object {
        fun hold(timeoutMillis: Long, input: LongRef): PointerWaitBlock =
            PointerWaitBlock(0, timeoutMillis, input)
        /**
         * timeoutMillis is 0 in this mode because only the hold mode reads it.
         */
        fun sample(input: TouchSample): PointerWaitBlock =
            PointerWaitBlock(1, 0L, input)
    }

}
