/*
 * Restarts the VPN service on a server chosen for the stored location and index, or stops it when
 * no server can be found.
 */
package unnamed

import com.bradera.vpn.vpn.BraderaVpnService
import kotlinx.coroutines.withContext

class VpnServerRestarter(
    private val vpnService: BraderaVpnService,
    private val startId: Long
) {

    suspend fun restart() {
        val currentSettings = vpnService.configStore.currentScope
        // "AUTO" stands in when no location is stored.
        val currentKey = vpnService.configStore.getSelectedLocation(currentSettings) ?: "AUTO"
        val savedIndex = vpnService.configStore.getSelectedServerIndex(currentSettings)
        
        // With random selection on, select runs with no ping results, and selectOrFallback is used
        // only when it returns null.
        val nextServer = (if (vpnService.networkSettingsRepository.current().randomServerOnConnect) {
            vpnService.selectServerUseCase.select(currentKey, pingResults = emptyList(), settings = currentSettings)
                ?: vpnService.selectServerUseCase.selectOrFallback(currentKey, savedIndex, currentSettings)
        } else {
            vpnService.selectServerUseCase.selectOrFallback(currentKey, savedIndex, currentSettings)
        }) ?: run {
                // With no server the service is stopped on its control dispatcher and no restart
                // follows.
                withContext(vpnService.controlDispatcher) {
                    vpnService.stopServer(startId)
                }
                return
            }

        val nextKey = currentKey
        // The index is computed anew for the chosen server rather than reusing savedIndex.
        val nextIndex = vpnService.resolveSavedServerIndex(
            requestedSmartMode = nextKey,
            server = nextServer
        )
        
        vpnService.restartWith(
            server = nextServer,
            smartMode = nextKey,
            serverIndex = nextIndex,
            settings = currentSettings,
            startId = startId
        )
    }
}
