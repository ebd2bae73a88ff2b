package unnamed

// Stand-in for Kotlin stdlib collection helpers under the names the server list loader uses.

/** Kotlin's EmptyList (serializable) under another name. */
object EmptyListValue {
    @JvmField
    val INSTANCE: java.io.Serializable = emptyList<Any?>() as java.io.Serializable
}

object ListSupport {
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
