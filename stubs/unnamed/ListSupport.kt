package unnamed

// Stand-in for Kotlin stdlib collection helpers under the names the server list loader uses.

/** Kotlin's EmptyList (serializable) under another name. */
object EmptyListValue {
    @JvmField
    val INSTANCE = SerializableEmptyList
}

/** Kotlin's EmptyList: a List and Serializable. */
object SerializableEmptyList : List<Nothing> by emptyList(), java.io.Serializable, RandomAccess {
    override fun equals(other: Any?) = other is List<*> && other.isEmpty()

    override fun hashCode() = 1

    override fun toString() = "[]"
}

object ListSupport {
    /** List.firstOrNull. */
    @JvmStatic
    fun firstOrNull(items: List<*>) = items.firstOrNull()

    /** Iterable.toSet. */
    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    /** Iterable.minOrNull. */
    @JvmStatic
    fun best(values: Iterable<Int>): Int? = values.minOrNull()

    /** Collection.plus, as an ArrayList. */
    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): ArrayList<T> = ArrayList(first + second)
}
