package unnamed

import kotlinx.coroutines.flow.Flow

/** One ping: the server pinged and its latency in ms, null when it did not answer. */
data class PingResult(@JvmField val server: String, @JvmField val latencyMs: Int?)

/** Pings servers against a target, one result per server as it arrives. */
fun interface Pinger {
    fun ping(servers: List<String>, target: String): Flow<PingResult>
}

/** The ping repository, over its pinger. */
class PingRepository(@JvmField val pinger: Pinger)
