/*
 * Checks whether servers are reachable through the selector's client and stores a SUCCESS or
 * FAILURE ping item on the view model. A nested class times a plain TCP connect.
 */
package unnamed

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

class NetworkProbeSuspend(
    private val owner: VpnViewModel,
    private val request: ProbeRequest,
    private val timeoutMs: Int,
) {
    suspend fun probeServer() {
        val reachable = (owner.candidateSelector as CandidateSelector).client.isReachable(request.host)
        VpnViewModel.setPingResult(owner, timeoutMs,
            PingItem(request.id, if (reachable) PingStatus.SUCCESS else PingStatus.FAILURE))
    }

    suspend fun probeServers(servers: List<*>) {
        val current = owner.currentServer
        // Only the current server is probed, and its result is stored under the list's last index.
        val index = servers.lastIndex
        val available = (owner.candidateSelector as CandidateSelector).client.isReachable(current.host)
        VpnViewModel.setPingResult(owner, index,
            PingItem(current.host, if (available) PingStatus.SUCCESS else PingStatus.FAILURE))
    }

    class ConnectTimeProbe(
        private val address: InetAddress,
        private val port: Int,
        private val timeoutMs: Int,
    ) {
        // Time in milliseconds needed to open a TCP connection, or null if it failed.
        fun measure(): Int? {
            // The socket is created outside try so that finally closes it whether connect
            // succeeds, times out or throws.
            val socket = Socket()
            return try {
                // The clock starts just before connect. Elapsed nanoseconds are divided by
                // 1,000,000, so 2,500,000 ns reports 2.
                val start = System.nanoTime()
                socket.connect(InetSocketAddress(address, port), timeoutMs)
                ((System.nanoTime() - start) / 1000000L).toInt()
            } catch (e: Throwable) {
                // Any failure, including a timeout after timeoutMs, returns null.
                null
            } finally {
                try {
                    // Errors from close are ignored so they cannot replace the result.
                    socket.close()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
