package unnamed

/**
 * What a location's badge shows (CountryFlag.drawFlag): its id, its name and its country code.
 * AUTO is the automatic choice; label is the text of the badge when no flag is known for the code.
 */
data class Country(@JvmField val id: String, @JvmField val name: String, @JvmField val code: String) {
    @JvmField
    val label: String = code.ifEmpty { name.take(2) }.uppercase()

    @JvmField
    val description: String = name

    fun isAuto(): Boolean = id == "AUTO"

    /** The flag: the regional indicator letters of a two-letter code, or the code itself when it is a flag already. */
    val flagEmoji: String
        get() = if (code.length == 2 && code.all { it in 'A'..'Z' || it in 'a'..'z' }) {
            code.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
        } else {
            code
        }
}
