package unnamed

/**
 * One server of the subscription: its name (remarks), country, kind, the JSON config it runs,
 * the outbound tag it ends in (finalTag) and the outbounds it may use.
 */
data class ServerEntry(
    @JvmField val remarks: String,
    @JvmField val countryCode: String,
    @JvmField val countryName: String,
    @JvmField val kind: OutboundKind,
    @JvmField val json: String,
    @JvmField val finalTag: String,
    @JvmField val outbounds: List<String>,
) {
    /** The country the server is in, without its flag: the tile and the notification show the flag beside it. */
    val locationName: String get() = countryName.removePrefix(flagEmoji).trim()

    /** The country's flag (regional indicator letters of its code), "" without a code. */
    val flagEmoji: String
        get() = if (countryCode.length != 2) "" else countryCode.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

    /** The "host:port" its outbound connects to ("" when it has none). */
    val endpoint: String
        get() = PlatformUtils.findServerAddress(json, finalTag).let { if (it.first == null) "" else "${it.first}:${it.second}" }
}

/** The servers of one country, in subscription order, with the country's display name. */
data class ServerGroup(
    @JvmField val name: String,
    @JvmField val servers: List<ServerEntry>,
    @JvmField val displayName: String,
    @JvmField val code: String,
) {
    /** The group's id (its name) as the service stores it with the good servers. */
    val groupId: String get() = name
}
