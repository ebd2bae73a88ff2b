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
)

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
