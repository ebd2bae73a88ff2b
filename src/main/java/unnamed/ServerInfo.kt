package unnamed

/**
 * One entry of the server picker: a location (a server group, or the automatic choice AUTO) with
 * its badge, name, server count, best ping and its servers.
 */
data class ServerInfo(
    @JvmField val id: String,
    @JvmField val location: GroupLabel,
    @JvmField val name: String,
    @JvmField val serverCount: Int,
    @JvmField val ping: Int?,
    @JvmField val servers: List<ServerLatency>,
) {
    /** The form the server list loader calls: a null server list (the AUTO entry) is empty; defaults is the unused default mask. */
    constructor(id: String, location: GroupLabel, name: String, serverCount: Int, ping: Int?, servers: List<ServerLatency>?, defaults: Int) :
        this(id, location, name, serverCount, ping, servers.orEmpty())
}

/** One server of a location: its index in the group's full server list, its name and its ping (-1 unreachable, null not measured). */
data class ServerLatency(@JvmField val index: Int, @JvmField val name: String, @JvmField val ping: Int?)

/** ServerLatency under the name the server list loader uses. */
typealias ServerItem = ServerLatency
