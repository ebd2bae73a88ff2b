package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.bradera.vpn.vpn.BraderaVpnService

/**
 * Watches the underlying network while connected: the first network is remembered, and a switch to
 * another one schedules the service's debounced reconnect.
 */
class NetworkCallbackHandler(private val service: BraderaVpnService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val previous = service.connectedOnNetwork
        service.connectedOnNetwork = network
        if (previous != null && previous != network) {
            service.scheduleNetworkReconnect()
        }
    }
}
