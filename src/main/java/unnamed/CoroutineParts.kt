package unnamed

import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/** The view model's commands under the names the connect flows send them by. */
object StateEffect {
    /** The server is chosen: ask for VPN consent, then connect it (onVpnPermissionResult). */
    val Done: VpnCommand = RequestVpnPermissionCommand

    /** Drop the running tunnel before switching. */
    val Retry: VpnCommand = DisconnectCommand

    fun ServerChanged(serverId: String, locationName: String, flagEmoji: String): VpnCommand =
        ConnectCommand(serverId, locationName, flagEmoji)
}

/** The id the service's CONNECT takes for a server. */
fun displayId(server: ServerEntry): String = toConnectConfig(server)

/** The connection's states as they change. */
val VpnStateRepositoryImpl.state: Flow<ConnectionState> get() = status.map { it.state }

/** The state flow itself, as StateSource.flow is read. */
val StateFlow<VpnStateValue>.flow: StateFlow<VpnStateValue> get() = this

/** Without pinging: the saved or a preferred server of the location (as the service connects). */
suspend fun CandidateSelector.selectServer(location: String, index: Int?, group: GroupSelection): ServerEntry? =
    selectOrFallback(location, index, group)

/** The first server of the location that answers a ping. */
suspend fun CandidateSelector.selectByPing(location: String, index: Int?, group: GroupSelection): ServerEntry? =
    select(location, index, group)

/** The picker's locations of [group]. */
suspend fun CandidateSelector.getServers(group: GroupSelection): List<Location> =
    ServerListLoader(client, groupRepository, requester).loadLocations(group)

suspend fun ServerSource.getServers(): List<SubscriptionLocation>? = loadLocations()

fun ConfigStore.readGoodServers(): org.json.JSONArray = goodServersJson

/** The picker's locations of the main screen. */
val HomeUiState.locations: List<Location> get() = locationPicker.locations

/** copy under the names the server reload writes: servers, source, selection and favorites (the custom groups). */
@Suppress("UNCHECKED_CAST")
fun ServersState.copy(
    servers: List<Location> = locations,
    source: GroupSelection = group,
    selection: String = selectedLocation,
    favorites: Any? = customGroups,
    isLoading: Boolean = this.isLoading,
    isPinging: Boolean = this.isPinging,
): ServersState = copy(
    locations = servers, group = source, selectedLocation = selection, customGroups = favorites as List<GroupEntry>,
    isLoading = isLoading, isPinging = isPinging,
)

/** A row of the connection check: its label and the host:port it probes. */
data class ProbeRequest(@JvmField val id: String, @JvmField val host: String)

/** Whether a TCP connection to [endpoint] ("host" or "host:port", 443 by default) opens within 3 s. */
suspend fun ServerSource.isReachable(endpoint: String): Boolean = runInterruptible(Dispatchers.IO) {
    val port = endpoint.substringAfterLast(':', "").toIntOrNull() ?: 443
    connectMillis(InetSocketAddress(endpoint.substringBeforeLast(':', endpoint), port), 3000) != null
}

/** The server's host:port, as the connection check probes it and labels its row. */
val ServerEntry?.host: String get() = this!!.endpoint

/** The connection check's rows: the target servers, then the current server (its label). */
class CheckTargets(@JvmField val entries: List<ServerEntry>, @JvmField val selected: String)

/** The check's state with its rows (mask 24: no overall result yet). */
@Suppress("UNCHECKED_CAST")
fun PingUiState(items: List<*>?, mask: Int): PingUiState = PingUiState(items as List<PingItem>)

/** The subscription token, null while none is saved. */
fun ConfigStore.peek(): String? = subscriptionToken

/**
 * The connection check's probes (kind 1), each row in its own coroutine: every target row, then the
 * current server as the last row.
 */
class PingBatchLambda(
    private val model: VpnViewModel?,
    private val rows: List<*>?,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = model!!
        val items = rows!!
        items.dropLast(1).forEachIndexed { index, row ->
            val label = (row as PingItem).server
            scope.launch { NetworkProbeSuspend(owner, ProbeRequest(label, label), index).probeServer() }
        }
        if (items.isNotEmpty()) scope.launch { NetworkProbeSuspend(owner, ProbeRequest("", ""), 0).probeServers(items) }
    }
}

/** The tile's component, whose preferences hold the saved selection. */
fun com.bradera.vpn.tile.VpnTileService.settings(): com.bradera.vpn.AppComponent = entryPointLazy.value as com.bradera.vpn.AppComponent

// The server-list refresh's calls on the repositories, in their compiled form where it passes the continuation.

/** A Result's raw value: the value, or the failure as a ResultFailure. */
val Result<Any?>.value: Any? get() = exceptionOrNull()?.let { ResultFailure(it) } ?: getOrNull()

/** fetchConfigs in its compiled form: a direct return is the raw value; a resumption hands on the Result. */
@Suppress("UNCHECKED_CAST")
fun ServerSource.fetch(cont: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(cont as kotlin.coroutines.Continuation<Any?>) { fetchConfigs() }.let { if (it === CoroutineSingletons.COROUTINE_SUSPENDED) it else (it as Result<Any?>).value }

fun ServerSource.loadGroups(): List<ServerGroup>? = loadCachedConfigs()

@Suppress("UNCHECKED_CAST")
fun ServerListLoader.load(group: GroupSelection, cont: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(cont as kotlin.coroutines.Continuation<Any?>) { loadLocations(group) }

/** The id a custom group stores for a server. */
fun serverKey(server: ServerEntry): String = ServerHelpers.tagOf(server)

val GroupRepository.entries: StateFlow<*> get() = groupsFlow

fun GroupRepository.setEntries(groups: List<GroupEntry>) = saveGroups(ArrayList(groups))

@Suppress("UNCHECKED_CAST")
fun ScreenUiState.Companion.copyOf(
    s: ServersState, open: Boolean, locations: List<*>?, group: GroupSelection?, groups: List<ServerMode>?,
    customGroups: List<GroupEntry>?, refreshing: Boolean, selectedLocation: String?, selectedServerIndex: Int?,
    isLoading: Boolean, isPinging: Boolean, pingStates: Map<String, PingStatus>?, lastPingAt: Long, pingType: PingType?, mask: Int,
): ServersState = `copy$default`(s, open, locations as List<Location>?, group, groups, customGroups, refreshing, selectedLocation, selectedServerIndex,
    isLoading, isPinging, pingStates, lastPingAt, pingType, mask)

/** The custom groups, as the server reload reads them. */
val ConfigStore.entries: StateFlow<List<GroupEntry>> get() = customGroups

suspend fun ServerSource.load(): List<SubscriptionLocation>? = loadLocations()

/** The cached subscription's countries (server groups). */
val CandidateSelector.countries: List<ServerGroup>? get() = client.loadCachedConfigs()

/** copy with a mask (bit i set keeps field i: items, status), as the connection check calls it. */
@Suppress("UNCHECKED_CAST")
fun PingUiState.Companion.copy(state: PingUiState?, items: List<*>?, status: PingStatus?, unused: Any?, mask: Int): PingUiState =
    PingUiState(if (mask and 1 != 0) state!!.items else items as List<PingItem>, if (mask and 2 != 0) state!!.status else status)

/** The connection check's rows: no fixed targets, the current server (its host) as the last row. */
val VpnViewModel.servers: CheckTargets get() = CheckTargets(emptyList(), currentServer?.host ?: "")
