package unnamed

import com.bradera.vpn.vpn.BraderaVpnService
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

/** The TCP connect-time probe NetworkChangeHandler runs against the current server. */
object ProbeProvider {
    /** Connect time in ms, or null when [host]:[port] did not answer within [timeoutMillis]. */
    suspend fun measureConnectTime(host: String, port: Int, timeoutMillis: Int): Int? =
        runInterruptible(Dispatchers.IO) { runCatching { connectMillis(InetSocketAddress(host, port), timeoutMillis) }.getOrNull() }
}

object EndpointProbe {
    /** The (address, port) of the run config's proxy outbound ([tag], else the default one). */
    fun parseEndpoint(configJson: String, tag: String?): IndexedPair = PlatformUtils.findServerAddress(configJson, tag)
}

fun ConfigStore.currentLocation(): String? = getSelectedLocation(currentScope)

/** The fixed server saved for [location] ("location#index"), or null when it has none (AUTO picks). */
fun ConfigStore.serverIdFor(location: String?): String? = getSelectedServerIndex(currentScope)?.let { "$location#$it" }

/** Restarts the tunnel and core on the current server (its run config built again) for [generation]. */
suspend fun BraderaVpnService.restartWithConfig(generation: Long, configJson: String) {
    val server = resolveCurrentServer() ?: return reconnect(generation)
    val config = configStore.currentScope
    val name = configStore.getSelectedLocation(config) ?: "AUTO"
    restartWith(server, name, resolveSavedServerIndex(name, server), config, generation)
}

/* VpnServerRestarter's names for the service, settings and selector members. */

/** The app has no setting for a random server on connect: it is always off. */
val NetworkSettings.randomServerOnConnect: Boolean get() = false

/** A pick without ping results: a random server of the group [key] (of all groups for AUTO), or null. */
suspend fun CandidateSelector.select(key: String, pingResults: List<ServerEntry>, settings: VpnScope): ServerEntry? =
    ServerHelpers.filterServers(settings, client.loadCachedConfigs().orEmpty().filter { key == "AUTO" || it.name == key }
        .flatMap { it.servers }, groupRepository.groupsFlow.value).randomOrNull()

/** Ends the session [generation] when it is still the current one. */
fun BraderaVpnService.stopServer(generation: Long) {
    if (isCurrentSession(generation)) stopVpn()
}

suspend fun BraderaVpnService.resolveSavedServerIndex(requestedSmartMode: String, server: ServerEntry): Int? =
    resolveSavedServerIndex(requestedSmartMode, server)

suspend fun BraderaVpnService.restartWith(server: ServerEntry, smartMode: String, serverIndex: Int?, settings: VpnScope, startId: Long) =
    restartWith(server, smartMode, serverIndex, settings, startId)
