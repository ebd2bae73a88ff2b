/*
 * After a network change, waits, then restarts the VPN unless the change is stale, the VPN is not
 * connected, or the running core still reaches its server. The restart uses reconnect when the
 * server choice is AUTO, and otherwise restartWithConfig with the last config. A scroll helper
 * also chains pre-fling, fling and post-fling.
 */
package unnamed

import com.bradera.vpn.vpn.BraderaVpnService
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NetworkChangeHandler(
    private val generation: Long,
    private val service: BraderaVpnService,
    private val timestamp: Long,
) {
    suspend fun handle() {
        // The checks below run after the pause, so they see any state that changed during it.
        delay(1500L)
        if (generation != service.currentNetworkGeneration ||
            (service.vpnStateRepository as VpnStateRepositoryImpl).store.state.getValue().status != ConnectionState.CONNECTED
        ) {
            return
        }

        val controller = service.vpnCore as XrayVpnCore
        if (controller.isRunning()) {
            val configJson = service.lastConfigJson ?: return
            val endpoint = EndpointProbe.parseEndpoint(configJson, null)
            val server = endpoint.first as String?
            val port = (endpoint.second as Number).toInt()

            if (server != null && port > 0) {
                // A null result counts as unreachable, and the code goes on to restart the tunnel.
                val ping = ProbeProvider.measureConnectTime(server, port, 3000)
                val alive = ping != null

                // The server still answers, so the current tunnel is kept.
                if (alive) return
            }
        }

        service.analytics.logEvent(service.locationName, "network_change")
        val location = service.configStore.currentLocation()
        val serverId = service.configStore.serverIdFor(location)
        // A missing server id is handled the same as AUTO.
        if ((serverId ?: "AUTO") == "AUTO") {
            service.reconnect(timestamp)
        } else {
            service.lastConfigJson?.let { json ->
                withContext(service.controlDispatcher) {
                    service.restartWithConfig(timestamp, json)
                }
            }
        }
    }

}

// Returns the part of the velocity consumed by pre-fling, fling and post-fling.
suspend fun ScrollSpec.scroll(delta: Geometry): Geometry {
    val afterFling=dispatcher.preFling(delta)
    val available=delta - afterFling
    val overscroll=fling(available)
    val postConsumed=dispatcher.postFling(available - overscroll, overscroll)
    // Example: delta 10 and preFling 2 give available 8; fling leaves 3 and postFling takes 1, so
    // the total is 10 - (3 - 1) = 8.
    val total=delta - (overscroll - postConsumed)

    return total
}
