/*
 * Passes nested-scroll deltas through a ScrollingLogicAdapter only while scroll is true; if it is
 * false, both callbacks report zero consumed.
 */
package unnamed

class ScrollDeltaConsumer(val scroller: ScrollingLogicAdapter, var scroll: Boolean): NestedScrollCallbacks {
    override fun v(consumed: Long, source: Int, available: Long): Long {
        // The pre-scroll path also returns 0 when scroller.a.a() holds, so no delta is taken then.
        if (scroll && !scroller.a.a()) {
            return scroller.h(scroller.d(scroller.a.e(scroller.d(scroller.g(available)))))
        }
        return 0L
    }

    override suspend fun w0(consumed: Long, available: Long): dh2 {
        var b2: Long = 0L
        if (scroll) {
            var flingConsumed = 0L
            // When scroller.i is set, flingConsumed stays 0, so dh2.d gets the full available
            // value with zero.
            if (!scroller.i) {
                flingConsumed = scroller.a(available).a
            }
            b2 = dh2.d(available, flingConsumed)
        }
        return dh2(b2)
    }
}
