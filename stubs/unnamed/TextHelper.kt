package unnamed

/** Stand-in for Kotlin's String.take under the name the app uses. */
object TextHelper {
    @JvmStatic
    fun limit(count: Int, text: String): String = text.take(count)
}
