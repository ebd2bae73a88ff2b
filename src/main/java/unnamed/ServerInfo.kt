package unnamed

/**
 * One entry of the server picker: a location (a server group, or the automatic choice AUTO) with
 * its badge, name, server count, best ping and its servers.
 */
data class ServerInfo(
    @JvmField val id: String,
    @JvmField val location: Country,
    @JvmField val name: String,
    @JvmField val serverCount: Int,
    @JvmField val ping: Int?,
    @JvmField val servers: List<ServerLatency>,
) {
    /** The form the server list loader calls: a null server list (the AUTO entry) is empty; defaults is the unused default mask. */
    constructor(id: String, location: Country, name: String, serverCount: Int, ping: Int?, servers: List<ServerLatency>?, defaults: Int) :
        this(id, location, name, serverCount, ping, servers.orEmpty())

    // The entry as the view model reads it (a Location: key, country, best ping) and under the names the screens read.
    @JvmField
    val key: String = id

    val country: Country get() = location
    val bestPing: Int? get() = ping

    @JvmField
    val latencies: List<ServerLatency> = servers

    /** The location's ping: FAILURE when measured unreachable (-1), PENDING while not measured. */
    @JvmField
    val pingState: PingStatus = when (ping) {
        null -> PingStatus.PENDING
        -1 -> PingStatus.FAILURE
        else -> PingStatus.SUCCESS
    }

    /** The location to connect through; null for an entry without servers (AUTO). */
    @JvmField
    val endpoint: String? = if (servers.isEmpty()) null else id

    /** copy under the view model's names: the best ping and the servers. */
    fun copy(bestPing: Int?, servers: List<ServerLatency> = this.servers): ServerInfo = copy(ping = bestPing, servers = servers)
}

/** One server of a location: its index in the group's full server list, its name and its ping (-1 unreachable, null not measured). */
data class ServerLatency(@JvmField val index: Int, @JvmField val name: String, @JvmField val ping: Int?) {
    // The ping and the name under the names the screens read.
    @JvmField
    val latencyMs: Int? = ping

    @JvmField
    val label: String = name
}

/** ServerLatency under the name the server list loader uses. */
typealias ServerItem = ServerLatency

/** A location of the server picker, as the view model names it. */
typealias Location = ServerInfo
