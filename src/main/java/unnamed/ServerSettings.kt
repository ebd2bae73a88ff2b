package unnamed

/**
 * What a location's badge shows (CountryFlag.drawFlag): its id, its name and its country code.
 * AUTO is the automatic choice; label is the text of the badge when no flag is known for the code.
 */
data class ServerSettings(@JvmField val id: String, @JvmField val name: String, @JvmField val code: String) {
    @JvmField
    val label: String = code.ifEmpty { name.take(2) }.uppercase()

    @JvmField
    val description: String = name

    fun isAuto(): Boolean = id == "AUTO"
}

/** ServerSettings under the name the server list loader uses. */
typealias GroupLabel = ServerSettings
