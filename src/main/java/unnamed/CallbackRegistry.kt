package unnamed

/**
 * Holds registered [RectReceiver]s and hands the given bounds to each of them in turn.
 */
class CallbackRegistry {
    private val callbacks = ObjectList(arrayOfNulls<RectReceiver>(16))

    /**
     * Passes [rect] to every registered receiver, one after another.
     *
     * @param rect the bounds to pass on
     */
    suspend fun runAll(rect: RectF) {
        val items = callbacks.items
        // Only the first size slots are read, and slots beyond may still be null.
        val size = callbacks.size
        for (index in 0 until size) {
            requestBounds(items[index] as RectReceiver) { rect }
        }
    }
}
