/*
 * Calls owner.a.a with (0, offset), or with (offset, 0) when reverse is true.
 */
package unnamed

class TimedSwitchCoroutine(
        private val reverse: Boolean,
    private val owner: TimedRunOwner,
    private val offset: Long
) {

    suspend fun invokeSuspend() {
        val animate2 = owner.a
        if (!reverse) {
            animate2.a(0L, offset)
        } else {
            animate2.a(offset, 0L)
        }
    }
}
