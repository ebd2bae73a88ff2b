package unnamed

// androidx.collection's ordered scatter set (not in the served collection 1.4) as ArrayEmitter walks it.

/** An ordered set: [storage] holds its elements in insertion order. */
class LinkedSet(@JvmField val storage: LinkedSetStorage)

/**
 * The set's slots: [elements], [links] (per slot, the next slot's index in bits 31..61 and the previous
 * one's below; Int.MAX_VALUE ends the chain) and [head], the first slot.
 */
class LinkedSetStorage(@JvmField val elements: Array<Any?>, @JvmField val links: LongArray, @JvmField val head: Int)

/** The slot an iterator is at (the one remove() takes out). */
class SetCursor {
    @JvmField
    var current: Int = -1
}

/** Where the set's elements are handed one by one (the receiver of its iterator block). */
fun interface ItemScope {
    suspend fun yield(value: Any?)
}
