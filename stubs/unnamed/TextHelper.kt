package unnamed

/** Stand-in for Kotlin's String.take and String.plus under the names the app uses. */
object TextHelper {
    @JvmStatic
    fun limit(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun combine(first: String, second: String): String = first + second
}
