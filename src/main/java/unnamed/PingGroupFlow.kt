/*
 * Pings every address of a list of servers in batches of 8 on the IO dispatcher and emits one
 * ServerPing per server, carrying its lowest ping, once all its addresses are counted. Addresses
 * are flattened as (server index, address) pairs, so one batch may span several servers; a server
 * with no addresses is never emitted.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PingGroupFlow(
    private val servers: List<ServerEntry>,
    private val key: String
) : suspend (FlowCollector<ServerPing>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(servers: List<*>?, key: String?, completion: Continuation<Any?>?) : this(servers as List<ServerEntry>, key!!)

    override suspend fun invoke(collector: FlowCollector<ServerPing>) {
        val flat = mutableListOf<Pair<Int, String>>()
        servers.forEachIndexed { idx, server ->
            server.addresses.forEach { s -> flat.add(Pair(idx, s)) }
        }
        val chunks = flat.chunked(8)
        // Сколько адресов каждого сервера ещё не проверено
        val completedPerLoc = IntArray(servers.size) { servers[it].addresses.size }
        val bestPerLoc = arrayOfNulls<Int>(servers.size)
        for (chunk in chunks) {
            val pings = withContext(Dispatchers.IO) { CandidateSelector.pingGroup(chunk, key, servers) }
            for ((pair, ping) in chunk.zip(pings)) {
                val i = pair.first
                // Example: addresses pinging 80, null, 50 leave 50 as best; if all are null the
                // server is emitted with null.
                if (ping != null) bestPerLoc[i] = bestPerLoc[i]?.let { minOf(it, ping) } ?: ping
                completedPerLoc[i]--
                // Сервер отдаём, когда проверены все его адреса
                if (completedPerLoc[i] == 0) collector.emit(ServerPing(servers[i], bestPerLoc[i]))
            }
        }
    }
}
