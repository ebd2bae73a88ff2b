package unnamed

class ArrayEmitter(
    private val source: LinkedSet,
    private val target: SetCursor,
) {
    suspend fun emitAll(scope: ItemScope) {
        val values = source.storage.links
        var index = source.storage.head

        // Integer.MAX_VALUE ends the chain; a head of MAX_VALUE emits nothing.
        while (index != Integer.MAX_VALUE) {
            // The index of the following entry is packed into bits 31..61 of the link word.
            val flag = (values[index] shr 31 and 0x7fffffffL).toInt()
            // Set before yielding so the cursor points at the entry being emitted.
            target.current = index
            val packed = source.storage.elements[index]
            scope.yield(packed)
            index = flag
        }
    }
}
