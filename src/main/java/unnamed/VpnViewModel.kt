/*
 * Keeps the VPN home screen's selection of group, location and server, loads and pings each
 * group's server list, and merges connection status, speeds, checks, server lists and dialog flags
 * into one HomeUiState. Server lists flow from serverListLoader.loadLocations through
 * applyCachedPings, which reads a stored ping cache and merges it with mergePings, into
 * serversState. pingAll streams fresh ping batches into the same state through applyPingResults
 * and writes a new cache entry to SharedPreferences, keyed by a signature of the group's servers.
 * The volatile selection fields and serversState are shared by the screen callbacks and by
 * background coroutines on the injected dispatcher, so every background load checks that its group
 * is still selectedGroup before writing. VPN actions go out as commands on one buffered channel
 * and screen messages as events on another; switchServer waits for DISCONNECTED before it sends
 * the next connect.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.Pair
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ServerMode as ServerGroup
import unnamed.ServerPing as PingResult

/**
 * The injected dispatcher runs every background load, ping run and server switch that this class
 * starts; the other constructor values are repositories and helpers read on demand.
 */
class VpnViewModel(
    runtimeConfig: RuntimeConfig,
    @JvmField val connectionRepository: VpnStateRepositoryImpl,
    val diagnostics: ConnectionDiagnostics,
    val timeProvider: TimeProvider,
    val metricsFormatter: ConnectionMetricsFormatter,
    val serverListLoader: ServerListLoader,
    @JvmField val serverSource: ServerSource,
    val candidateSelector: CandidateSelector,
    @JvmField val selectionPrefs: SelectionPreferences,
    val configStore: ConfigStore,
    val groupRepository: GroupRepository,
    @JvmField val appFilterRepository: AppFilterRepository,
    @JvmField val networkSettingsRepository: NetworkSettingsRepository,
    val viewCompatHelper: ViewCompatHelper,
    val analytics: Analytics,
    val errorReporter: ErrorReporter,
    val updateVerifier: UpdateVerifier,
    val serverPinger: ServerPinger,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    var loadJob: Job? = null

    /**
     * Assigned by refresh to the job it starts; nothing in this class cancels it.
     */
    var refreshJob: jo0? = null

    /**
     * startPingAll and showGroup cancel this job before they replace or clear it, so at most one
     * ping-all run started here is still referenced.
     */
    @JvmField var pingJob: jo0? = null

    /** True while a switch to another server is in progress. */
    @Volatile var isSwitching: Boolean = false

    var statusText: String? = null

    @Volatile var events: EventBatch? = null

    /**
     * The server in use or last chosen; it stays null in AUTO mode until a server is applied.
     * switchServer reports it as the failing server, and buildUiState uses it for the AUTO
     * subtitle and flag.
     */
    @JvmField @Volatile var selectedServer: ServerEntry? = null

    /**
     * Read once by onVpnPermissionResult, which clears it before checking the grant, so a stale
     * server is never connected on a later result.
     */
    @Volatile var pendingServer: ServerEntry? = null

    var lastSelectionPair: Pair<*, *>? = null

    /**
     * Two badge definitions alternate into eight entries; buildUiState maps each entry to a UI
     * badge on every rebuild.
     */
    val badgeRow: BadgeRow = run {
        val active = badge("24дн.", BadgeColor.BLUE, 16)
        val inactive = badge("0дн.", BadgeColor.PURPLE, 12)
        BadgeRow(BadgeRowStyle(), listOf(active, inactive, active, inactive, active, inactive, active, inactive))
    }

    val selectedTab = MutableStateFlow(ScreenTab.PURCHASES)

    /**
     * When non-null this text replaces the formatted status in ConnectionInfo; showError sets it
     * and a granted VPN permission clears it.
     */
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Epoch milliseconds of the latest CONNECTED status and 0 otherwise; formatStatus receives it
     * as the start of the connection.
     */
    val connectedAt = MutableStateFlow(0L)

    val checksState = MutableStateFlow(CheckListState())

    /**
     * Loaded from preferences at construction. The initializers below read it through
     * selectedGroup, so it must be declared above them.
     */
    @JvmField @Volatile var currentGroup: GroupSelection = selectionPrefs.loadGroup()

    var selectedGroup: GroupSelection
        get() = currentGroup
        set(value) {
            currentGroup = value
        }

    val showGroupsManager = MutableStateFlow(false)

    /**
     * The initial state starts with no locations and isLoading false. The loaded locations arrive
     * later from the init block or from showGroup.
     */
    val serversState: MutableStateFlow<ServersState> = run {
        val group = selectedGroup
        val customGroups = configStore.customGroups.value
        val groups = getAvailableGroups()
        // "AUTO" is the sentinel for automatic selection and is used whenever no location is saved
        // for the group.
        val location = selectionPrefs.loadLocation(selectedGroup) ?: "AUTO"
        val serverIndex = selectionPrefs.loadServerIndex(selectedGroup)
        MutableStateFlow(
            ServersState(
                false, emptyList(), group, groups, customGroups, false, location, serverIndex,
                false, false, emptyMap(), 0L, null,
            )
        )
    }

    val isRefreshing = MutableStateFlow(false)

    val showTokenDialog = MutableStateFlow(false)

    /**
     * sendUiEvent launches a coroutine to send, so callers never suspend; with receiveAsFlow each
     * event reaches only one collector.
     */
    val uiEventChannel = Channel<UiEvent>(Channel.BUFFERED)

    /**
     * Commands are consumed the same way, one collector per command, through vpnCommands.
     */
    val vpnCommandChannel = Channel<VpnCommand>(Channel.BUFFERED)

    val showUpdateDialog = MutableStateFlow(false)

    val showSpeedDialog = MutableStateFlow(false)

    val showNoServersDialog = MutableStateFlow(false)

    /**
     * Read-only view of showNoServersDialog, which switchServer sets when every candidate has been
     * tried.
     */
    val noServersDialog: StateFlow<Boolean> = showNoServersDialog

    val firstFetchFlag = AtomicBoolean(false)

    /**
     * Location key for the selected group, or "AUTO"; selectedLocation is its accessor and
     * showGroup reloads it for each new group.
     */
    @JvmField @Volatile var selectedKey: String = selectionPrefs.loadLocation(selectedGroup) ?: "AUTO"

    var selectedLocation: String
        get() = selectedKey
        set(value) {
            selectedKey = value
        }

    /**
     * Null means no particular server, and the best-ping server of the location is shown instead.
     */
    @JvmField @Volatile var selectedIndex: Int? = selectionPrefs.loadServerIndex(selectedGroup)

    var selectedServerIndex: Int?
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    /** Servers already tried while switching away from a failing one. */
    @JvmField val triedServers: ConcurrentHashMap.KeySetView<ServerEntry, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * receiveAsFlow spreads the events across collectors instead of copying them to each one.
     */
    val uiEvents = uiEventChannel.receiveAsFlow()

    val vpnCommands = vpnCommandChannel.receiveAsFlow()

    /**
     * The screen state is built in two stages: connection info first, then a combine with the tab,
     * checks, servers, refresh and dialog flags.
     */
    @JvmField val uiState: StateFlowWrapper<HomeUiState> = StateFlowWrapper(run {
        val status = connectionRepository.status
        // formatSpeeds yields a (download, upload) pair, and distinctUntilChanged drops samples
        // whose formatted strings repeat.
        val speeds = connectionRepository.traffic.map { metricsFormatter.formatSpeeds(it) }.distinctUntilChanged()
        // A non-null error message wins over the formatted status, so an error stays visible until
        // errorMessage is cleared.
        val connectionInfo = combine(status, speeds, errorMessage, connectedAt) { current, speed, error, since ->
            ConnectionInfo(
                current.state,
                error ?: metricsFormatter.formatStatus(current.state, since),
                speed.first,
                speed.second,
                current.details,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            ConnectionInfo(status.value.state, "Не подключено", "0 Б/с", "0 Б/с", status.value.details),
        )
        // The tab and the connection are paired first because combine takes at most five flows in
        // the final step.
        val tabAndConnection = combine(selectedTab, connectionInfo) { tab, info -> tab to info }
        // Any of the four dialog flags makes dialogOpen true.
        val hasOpenDialog = combine(showTokenDialog, showUpdateDialog, showSpeedDialog, showGroupsManager) { edit, ping, speed, custom ->
            edit || ping || speed || custom
        }
        // Snapshots for the initial value that stateIn serves before the combined flow emits.
        val current = status.value
        val tab = selectedTab.value
        // The servers pass through withGroups, so the group, the group list and the custom groups
        // reflect the current fields even when the serversState copy lags behind. The initial
        // value skips that step.
        combine(tabAndConnection, checksState, serversState, isRefreshing, hasOpenDialog) { (currentTab, info), checks, servers, refreshing, dialogOpen ->
            buildUiState(currentTab, info, checks, withGroups(servers), refreshing, showTokenDialog.value, dialogOpen)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            buildUiState(
                tab,
                ConnectionInfo(current.state, "Не подключено", "0 Б/с", "0 Б/с", current.details),
                checksState.value,
                serversState.value,
                isRefreshing.value,
                showTokenDialog.value,
                false,
            ),
        )
    })

    /**
     * Property initializers and init blocks run in declaration order, so this block sees only the
     * properties declared above it; its launched coroutines may run later.
     */
    init {
        ensureSelectedGroupAvailable()
        viewModelScope.launch {
            // Re-checks on every custom-group change, so removing the selected custom group moves
            // the selection to a built-in group.
            configStore.customGroups.collect { ensureSelectedGroupAvailable() }
        }
        viewModelScope.launch {
            connectionRepository.status.collect { status ->
                connectedAt.value = if (status.state == ConnectionState.CONNECTED) System.currentTimeMillis() else 0L
            }
        }
        // The group is captured first, and the result is dropped if showGroup has switched groups
        // meanwhile, because showGroup starts its own load.
        viewModelScope.launch(dispatcher) {
            val group = selectedGroup
            // Passing null makes applyCachedPings fetch the subscription locations itself.
            val locations = applyCachedPings(serverListLoader.loadLocations(group), null, group)
            if (group == selectedGroup) {
                serversState.update { it.copy(locations = locations, isLoading = false) }
            }
        }
    }

    /**
     * Initialized only after the init block above has run.
     */
    val pinnedGroups = MutableStateFlow(groupRepository.loadPinned())

    val pinnedGroupsState = pinnedGroups

    val hiddenGroups = MutableStateFlow(groupRepository.loadHidden())

    val hiddenGroupsState = hiddenGroups

    /**
     * onCustomDnsChanged replaces this value with a fresh load after storing the DNS servers.
     */
    val networkSettingsState = MutableStateFlow(networkSettingsRepository.load())

    /** Falls back to the first available built-in group when the selected one is gone. */
    private fun ensureSelectedGroupAvailable() {
        val customGroups = configStore.customGroups.value
        // Built-in groups are checked against the groups currently available and custom groups by
        // id against the stored custom groups.
        val contains = when (val group = selectedGroup) {
            is ModeScope -> getAvailableGroups().contains(group.group)
            is GroupScope -> customGroups.any { it.id == group.id }
        }
        if (!contains) {
            // The fallback is saved and shown as selectGroup shows a group, without moving an
            // active connection.
            showGroup(ModeScope(getAvailableGroups().firstOrNull() ?: ServerGroup.STANDARD))
        }
    }

    private fun updateCheckItem(index: Int, item: CheckItem) {
        // An out-of-range index returns the same state object, so the StateFlow does not emit.
        checksState.update { state ->
            if (index >= 0 && index < state.items.size) {
                val items = state.items.toMutableList()
                items[index] = item
                state.copy(items = items)
            } else {
                state
            }
        }
    }

    /** Pings every location of the group, caches the results and refreshes the saved subtitle. */
    private suspend fun pingAll(locations: List<Location>, group: GroupSelection) {
        // Settings are read once, so the whole run uses one ping type and URL, and the cache
        // written afterwards records that same pair.
        val settings = networkSettingsRepository.load()
        // May be null; the merges then receive an empty list, no location finds its source, and no
        // ping is applied.
        val subscriptionLocations = serverSource.loadLocations()
        var updatedLocations = locations
        // Each batch names one location. updatedLocations gathers every batch for the cache even
        // after the group changes, while the screen is updated only while the group is still
        // selected.
        serverListLoader.pingServers(group, settings.pingType, settings.pingUrl).collect { (locationKey, results) ->
            val pings = results.associate { it.server to it.ping }
            // keepMissing is false, so servers of that location with no result in the batch get
            // -1.
            updatedLocations = mergePings(updatedLocations, subscriptionLocations.orEmpty(), pings, locationKey, false, group)
            if (group == selectedGroup) {
                applyPingResults(results, subscriptionLocations.orEmpty(), locationKey, group)
            }
        }
        val now = System.currentTimeMillis()
        val builtinGroup = (group as? ModeScope)?.group
        // Only built-in groups are cached; custom groups and empty signatures skip the write.
        val signature = if (builtinGroup != null && subscriptionLocations != null) {
            signatureOf(subscriptionLocations, group)
        } else {
            null
        }
        if (signature != null && builtinGroup != null) {
            val pingType = settings.pingType
            val pingUrl = settings.pingUrl
            val sources = subscriptionLocations.orEmpty()
            val locationsByKey = updatedLocations.associateBy { it.key }
            val allowed = serversOf(group).toSet()
            val results = LinkedHashMap<String, Int>()
            for (source in sources) {
                val location = locationsByKey[source.key] ?: continue
                // A Location server's index is its position in the subscription location, so the
                // i-th source server matches the entry with index i.
                val serversByIndex = location.servers.associateBy { it.index }
                source.servers.forEachIndexed { index, server ->
                    if (allowed.contains(server)) {
                        val ping = serversByIndex[index]?.ping
                        // Null and negative pings are not cached, so failed servers are measured
                        // again on the next run instead of being read as failures.
                        if (ping != null && ping >= 0) {
                            results[pingKey(server)] = ping
                        }
                    }
                }
            }
            // Stored shape: ping_type, ping_url and signature, which loadCachedPings must match,
            // updated_at for freshness, and results mapping pingKey to milliseconds.
            val json = JSONObject()
            json.put("ping_type", pingType.name)
            json.put("ping_url", pingUrl)
            json.put("signature", signature)
            json.put("updated_at", now)
            val resultsJson = JSONObject()
            for ((key, value) in results) {
                resultsJson.put(key, value)
            }
            json.put("results", resultsJson)
            val editor = selectionPrefs.prefs.edit()
            // STANDARD also writes the extra key, which loadCachedPings reads when the group key
            // is missing.
            if (builtinGroup == ServerGroup.STANDARD) {
                editor.putString("ping_cache_v1", json.toString())
            }
            editor.putString(SelectionPreferences.pingCacheKey(builtinGroup), json.toString())
            // apply writes asynchronously; the in-memory state is not waiting for the disk write.
            editor.apply()
        }
        if (group == selectedGroup) {
            serversState.update { it.copy(isPinging = false, lastPingAt = now, pingType = settings.pingType) }
            // When no location has the selected key, nothing further is saved.
            val location = updatedLocations.firstOrNull { it.key == selectedLocation } ?: return
            // A chosen index names that server. Otherwise the lowest non-negative ping wins; for
            // pings 80, -1 and 45 the 45 ms server's name is saved.
            val subtitle = if (selectedServerIndex != null) {
                location.servers.firstOrNull { server ->
                    val index = selectedServerIndex
                    index != null && server.index == index
                }?.name
            } else {
                location.servers
                    .filter { val ping = it.ping; ping != null && ping >= 0 }
                    .minByOrNull { it.ping!! }
                    ?.name
            }
            if (subtitle != null) {
                selectionPrefs.saveSelection(
                    selectedLocation, selectedServerIndex, location.name, location.country.flagEmoji, subtitle, selectedGroup,
                )
            }
        }
    }

    /** Moves the connection to the next untried server of the selected location. */
    private suspend fun switchServer() {
        val current = selectedServer
        viewCompatHelper.trackEvent(selectedLocation, "issues_btn")
        if (current != null) {
            // The failing server joins the tried set, so selectNext skips it.
            triedServers.add(current)
        }
        val next = candidateSelector.selectNext(selectedLocation, triedServers, selectedGroup)
        if (next == null) {
            // With every candidate tried, the set is cleared so a later attempt starts over, and
            // the no-servers dialog opens.
            triedServers.clear()
            showNoServersDialog.value = true
            return
        }
        // When not connected the method returns, but the current server stays in the tried set.
        if (connectionRepository.status.value.state != ConnectionState.CONNECTED) {
            return
        }
        val previous = selectedServer
        if (previous != null) {
            // The failure report runs in its own coroutine so it does not delay the switch.
            viewModelScope.launch(dispatcher) { candidateSelector.reportFailure(previous) }
        }
        // Exposed as isReconnecting while the disconnect-connect sequence runs.
        isSwitching = true
        try {
            sendCommand(DisconnectCommand)
            // The connect must not be sent until the old tunnel reports DISCONNECTED. This
            // suspends until that state arrives. The finally block clears isSwitching even if the
            // coroutine is cancelled while waiting.
            connectionRepository.status.first { it.state == ConnectionState.DISCONNECTED }
            // Marking CONNECTING right away keeps the screen from showing a plain disconnect
            // between the two commands.
            connectionRepository.updateState(ConnectionState.CONNECTING)
            selectedServer = next
            applySelectedServer(next)
            sendCommand(ConnectCommand(toConnectConfig(next), next.displayName, next.flagEmoji))
        } finally {
            isSwitching = false
        }
    }

    private fun withGroups(state: ServersState): ServersState {
        // Overrides the three group fields with current values; every other field is kept.
        return state.copy(group = selectedGroup, groups = getAvailableGroups(), customGroups = configStore.customGroups.value)
    }

    private fun pingKey(server: ServerEntry): String {
        // Servers with the same key and name share a cache entry.
        return sha256Hex(server.key + "|" + server.name)
    }

    /**
     * Keeps the original positions. For servers [a, b, c] with a and c allowed, the result is {0:
     * a, 2: c}.
     */
    private fun indexedServers(location: SubscriptionLocation, allowed: Set<ServerEntry>): Map<Int, ServerEntry> {
        return location.servers
            .mapIndexedNotNull { index, server -> if (allowed.contains(server)) index to server else null }
            .toMap()
    }

    private fun sha256Hex(value: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
        // Two lowercase hex digits per byte, so the result is 64 characters long.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** Applies pings to the locations; auto locations get the best ping of all others. */
    fun mergePings(
        locations: List<Location>,
        subscriptionLocations: List<SubscriptionLocation>,
        pings: Map<ServerEntry, Int>,
        onlyLocation: String?,
        keepMissing: Boolean,
        group: GroupSelection,
    ): ArrayList<Location> {
        // Locations without a matching subscription source are passed through unchanged.
        val sourcesByKey = subscriptionLocations.associateBy { it.key }
        val updated = ArrayList<Location>(locations.size)
        for (location in locations) {
            var result = location
            // AUTO locations are skipped here and get their ping in the second pass; a non-null
            // onlyLocation limits the update to that one key.
            if (!location.country.isAuto() && (onlyLocation == null || location.key == onlyLocation)) {
                val source = sourcesByKey[location.key]
                if (source != null) {
                    val indexed = indexedServers(source, serversOf(group).toSet())
                    val servers = location.servers.map { server ->
                        val entry = indexed[server.index]
                        val ping = if (entry != null) pings[entry] else null
                        // A new ping wins. Without one, the server becomes -1 unless keepMissing
                        // keeps its old value.
                        when {
                            ping != null -> server.copy(ping = ping)
                            !keepMissing -> server.copy(ping = -1)
                            else -> server
                        }
                    }
                    // The best ping is the lowest non-negative value, or -1 when every server has
                    // failed or is unmeasured.
                    val best = servers.mapNotNull { it.ping }.filter { it >= 0 }.minOrNull() ?: -1
                    result = location.copy(bestPing = best, servers = servers)
                }
            }
            updated.add(result)
        }
        // AUTO locations get the lowest non-negative bestPing of all other locations, or null if
        // there is none. For 120, -1 and 60 they get 60.
        val autoBest = updated
            .filter { !it.country.isAuto() }
            .mapNotNull { it.bestPing }
            .filter { it >= 0 }
            .minOrNull()
        val merged = ArrayList<Location>(updated.size)
        for (location in updated) {
            merged.add(if (location.country.isAuto()) location.copy(bestPing = autoBest) else location)
        }
        return merged
    }

    /** Groups present in the subscription; all groups when fewer than two are present. */
    fun getAvailableGroups(): List<ServerGroup> {
        // No cached subscription means every group is offered.
        val servers = serverSource.cachedLocations?.flatMap { it.servers } ?: emptyList()
        if (servers.isEmpty()) {
            return ServerGroup.entries
        }
        val present = ServerGroup.entries.filter { group -> servers.any { it.group == group } }
        // For example, when every server belongs to STANDARD only one group is present, so all
        // entries are returned instead.
        if (present.size >= 2) {
            return present
        }
        return ServerGroup.entries
    }

    /**
     * Title, subtitle and country come from the current selection fields and serversState.value,
     * not from the servers argument; the servers argument only fills the servers field of the
     * result.
     */
    fun buildUiState(
        tab: ScreenTab,
        connection: ConnectionInfo,
        checks: CheckListState,
        servers: ServersState,
        refreshing: Boolean,
        editing: Boolean,
        dialogOpen: Boolean,
    ): HomeUiState {
        val state = connection.state
        val details = connection.details
        val statusText = connection.statusText
        val downloadSpeed = connection.downloadSpeed
        val uploadSpeed = connection.uploadSpeed
        val prefs = selectionPrefs.prefs

        var title = "Локация"
        // Without a subscription the title stays "Локация"; otherwise the location name, then the
        // saved display name, are tried.
        if (hasSubscription()) {
            if (selectedLocation != "AUTO") {
                val location = serversState.value.locations.firstOrNull { it.key == selectedLocation }
                val name = location?.name
                if (name != null) {
                    title = name
                } else {
                    val saved = prefs.getString("selected_display_name", null)
                    if (saved != null) {
                        title = saved
                    }
                }
            } else {
                title = "Авто"
            }
        }

        // For a chosen location the order is the chosen server, the fastest server, the saved
        // subtitle, and finally an empty string.
        val subtitle: String = run {
            if (!hasSubscription()) {
                return@run "Добавьте подписку"
            }
            if (selectedLocation != "AUTO") {
                val location = serversState.value.locations.firstOrNull { it.key == selectedLocation }
                if (selectedServerIndex != null && location != null) {
                    val server = location.servers.firstOrNull { server ->
                        val index = selectedServerIndex
                        index != null && server.index == index
                    }
                    if (server != null) {
                        return@run server.name
                    }
                }
                if (location != null && location.servers.isNotEmpty()) {
                    val best = location.servers
                        .filter { val ping = it.ping; ping != null && ping >= 0 }
                        .minByOrNull { it.ping!! }
                    if (best != null) {
                        return@run best.name
                    }
                }
                prefs.getString("selected_subtitle", null) ?: ""
            } else {
                // In AUTO mode the applied server's name is shown. The saved name is used only
                // while connected or connecting, so an old name does not show when idle.
                val server = selectedServer
                if (server != null) {
                    server.displayName
                } else {
                    val current = connectionRepository.status.value.state
                    if (current == ConnectionState.CONNECTED || current == ConnectionState.CONNECTING) {
                        val saved = prefs.getString("selected_display_name", null)
                        if (saved == null || saved.isEmpty()) "Автовыбор" else saved
                    } else {
                        "Автовыбор"
                    }
                }
            }
        }

        // A location missing from the list falls back to the saved display name and flag; AUTO
        // uses the connected server's flag when there is one.
        val country: Country = if (!hasSubscription()) {
            Country("AUTO", "Авто", "")
        } else if (selectedLocation != "AUTO") {
            val location = serversState.value.locations.firstOrNull { it.key == selectedLocation }
            location?.country ?: run {
                val name = prefs.getString("selected_display_name", null) ?: selectedLocation
                val flag = prefs.getString("selected_flag_emoji", null) ?: ""
                Country(selectedLocation, name, flag)
            }
        } else {
            val flag = selectedServer?.flagEmoji ?: run {
                val current = connectionRepository.status.value.state
                if (current != ConnectionState.CONNECTED && current != ConnectionState.CONNECTING) {
                    null
                } else {
                    prefs.getString("selected_flag_emoji", null)
                }
            }
            if (flag != null && flag.isNotEmpty()) {
                // A non-empty flag becomes a Country whose code countryCodeOf derives from it,
                // still named "Авто".
                Country(countryCodeOf(flag), "Авто", flag)
            } else {
                Country("AUTO", "Авто", "")
            }
        }

        val subscriptionUrl = selectionPrefs.getSubscriptionUrl()
        val pingDialogShown = showUpdateDialog.value
        val speedDialogShown = showSpeedDialog.value
        val style = UiBadgeRowStyle()
        // Badge units and colors are mapped by ordinal; only ordinals 0 and 1 are handled, and any
        // other ordinal throws.
        val badges = badgeRow.badges.map { badge ->
            val segments = badge.segments.map { segment ->
                val unit = when (segment.unit.ordinal) {
                    0 -> UiSegmentUnit.USERS
                    1 -> UiSegmentUnit.DAYS
                    else -> throw NoWhenBranchMatchedException()
                }
                UiBadgeSegment(segment.text, unit)
            }
            val color = when (badge.color.ordinal) {
                0 -> UiBadgeColor.BLUE
                1 -> UiBadgeColor.PURPLE
                else -> throw NoWhenBranchMatchedException()
            }
            UiBadge(segments, color, badge.highlighted, badge.weight, badge.visible)
        }
        val info = ConnectionInfo(state, statusText, downloadSpeed, uploadSpeed, details)
        return HomeUiState(
            style, title, subtitle, country, badges, tab, info, statusText, downloadSpeed, uploadSpeed, details,
            checks, servers, refreshing, editing, subscriptionUrl, pingDialogShown, speedDialogShown, dialogOpen,
        )
    }

    fun serversOf(group: GroupSelection): List<ServerEntry> {
        // With no cached subscription, serversInGroup receives an empty list.
        val servers = serverSource.cachedLocations?.flatMap { it.servers }
        return serversInGroup(group, servers ?: emptyList(), configStore.customGroups.value)
    }

    fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch { uiEventChannel.send(event) }
    }

    fun sendCommand(command: VpnCommand) {
        // The connect's server id is recorded before the command is queued, so collectors of
        // serverId see it first.
        if (command is ConnectCommand) serverId.value = command.serverId
        viewModelScope.launch { vpnCommandChannel.send(command) }
    }

    /** Returns the stored ping results when they match the current settings and are still fresh. */
    fun loadCachedPings(subscriptionLocations: List<SubscriptionLocation>, group: GroupSelection): PingCache? {
        // Only built-in groups have a cache; a custom group, or a group with no servers and
        // therefore no signature, returns null.
        val builtinGroup = (group as? ModeScope)?.group
        if (builtinGroup != null) {
            val settings = networkSettingsRepository.load()
            val signature = signatureOf(subscriptionLocations, group)
            if (signature != null) {
                val pingType = settings.pingType
                val pingUrl = settings.pingUrl
                val prefs: SharedPreferences = selectionPrefs.prefs
                // STANDARD reads its group key first and falls back to the extra key that pingAll
                // also writes.
                val stored = if (builtinGroup == ServerGroup.STANDARD) {
                    prefs.getString(SelectionPreferences.pingCacheKey(builtinGroup), null)
                        ?: prefs.getString("ping_cache_v1", null)
                } else {
                    prefs.getString(SelectionPreferences.pingCacheKey(builtinGroup), null)
                }
                val cache = if (stored == null) {
                    null
                } else {
                    // Any parse error gives null through runCatching, so a corrupt entry behaves
                    // like a missing one.
                    runCatching {
                        val json = JSONObject(stored)
                        // A changed ping type, URL or server set makes the stored results invalid.
                        if (json.optString("ping_type") != pingType.name ||
                            json.optString("ping_url") != pingUrl ||
                            json.optString("signature") != signature
                        ) {
                            null
                        } else {
                            val resultsJson = json.optJSONObject("results") ?: JSONObject()
                            val results = LinkedHashMap<String, Int>()
                            val keys = resultsJson.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                val ping = resultsJson.optInt(key, -1)
                                // Negative or non-numeric entries read as -1 and are dropped.
                                if (ping >= 0) {
                                    results[key] = ping
                                }
                            }
                            PingCache(pingType, pingUrl, signature, json.optLong("updated_at", 0L), results)
                        }
                    }.getOrNull()
                }
                if (cache != null) {
                    // Entries older than the freshness window are treated as missing.
                    return if (isFresh(cache.updatedAt)) cache else null
                }
            }
        }
        return null
    }

    fun hasSubscription(): Boolean {
        // A subscription needs both a stored URL and a completed fetch with a positive timestamp.
        return selectionPrefs.getSubscriptionUrl() != null &&
            selectionPrefs.prefs.getLong("last_fetch_timestamp", 0L) > 0L
    }

    /** Hash of the sorted server keys of the group, used to validate the ping cache. */
    fun signatureOf(subscriptionLocations: List<SubscriptionLocation>, group: GroupSelection): String? {
        // The keys are sorted, so the order of locations and servers does not affect the hash; an
        // empty key list gives null.
        if (subscriptionLocations.isNotEmpty()) {
            val allowed = serversOf(group).toSet()
            val keys = ArrayList<String>()
            for (location in subscriptionLocations) {
                val servers = location.servers.filter { allowed.contains(it) }
                keys.addAll(servers.map { pingKey(it) })
            }
            val joined = keys.sorted().joinToString("|").takeIf { it.isNotEmpty() }
            if (joined != null) {
                return sha256Hex(joined)
            }
        }
        return null
    }

    fun clearPingResults() {
        // Null means not measured, which differs from -1 for a failed ping; lastPingAt 0 marks
        // that no ping run is on record.
        serversState.update { state ->
            val locations = state.locations.map { location ->
                location.copy(bestPing = null, servers = location.servers.map { it.copy(ping = null) })
            }
            state.copy(locations = locations, lastPingAt = 0L, pingType = null)
        }
    }

    fun onVpnPermissionResult(granted: Boolean) {
        // The pending server is taken and cleared before anything else, so each consent result
        // uses it at most once.
        val requestedKey = pendingServer
        pendingServer = null
        if (!granted) {
            connectionRepository.updateState(ConnectionState.DISCONNECTED)
            showError("Не выданы права на VPN")
            return
        }
        errorMessage.value = null
        // A grant with no pending server cannot connect, so the state goes back to DISCONNECTED
        // with a message.
        if (requestedKey == null) {
            connectionRepository.updateState(ConnectionState.DISCONNECTED)
            showError("Нет доступных серверов. Проверьте подписку")
            return
        }
        sendCommand(ConnectCommand(toConnectConfig(requestedKey), requestedKey.displayName, requestedKey.flagEmoji))
    }

    @JvmOverloads
    fun reconnectIfActive(pick: suspend () -> ServerEntry? = { candidateSelector.selectNext(selectedLocation, triedServers, selectedGroup) }) {
        val state = connectionRepository.status.value.state
        // Idle connections are left alone; only the selection changes.
        if (state != ConnectionState.CONNECTED && state != ConnectionState.CONNECTING) {
            return
        }
        viewModelScope.launch(dispatcher) {
            // The disconnect is queued before the pick. If the pick returns null, the connection
            // stays down with no message.
            sendCommand(DisconnectCommand)
            val server = pick() ?: return@launch
            selectedServer = server
            applySelectedServer(server)
            sendCommand(ConnectCommand(toConnectConfig(server), server.displayName, server.flagEmoji))
        }
    }

    fun resetSelection() {
        // Both memory and preferences go back to AUTO with no particular server, and the server
        // list shows the same.
        selectedLocation = "AUTO"
        selectedServerIndex = null
        selectedServer = null
        selectionPrefs.saveSelection("AUTO", null, "Авто", "", "Автовыбор", selectedGroup)
        serversState.update { it.copy(selectedLocation = selectedLocation, selectedServerIndex = selectedServerIndex) }
    }

    suspend fun applyCachedPings(
        locations: List<Location>,
        subscriptionLocations: List<SubscriptionLocation>?,
        group: GroupSelection,
    ): List<Location> {
        // Missing sources or a missing or stale cache return the input list unchanged.
        val sources = subscriptionLocations ?: serverSource.loadLocations() ?: return locations
        val cache = loadCachedPings(sources, group) ?: return locations
        val allowed = serversOf(group).toSet()
        val pings = LinkedHashMap<ServerEntry, Int>()
        for (location in sources) {
            for (server in location.servers) {
                if (allowed.contains(server)) {
                    // Cached pings are looked up by the same hash that pingAll wrote.
                    val ping = cache.results[pingKey(server)]
                    if (ping != null) {
                        pings[server] = ping
                    }
                }
            }
        }
        // keepMissing is true, so servers without a cached value keep their current ping.
        val merged = mergePings(locations, sources, pings, null, true, group)
        if (group == selectedGroup) {
            serversState.update { it.copy(lastPingAt = cache.updatedAt, pingType = cache.pingType) }
        }
        return merged
    }

    /** Stores the given server as the current selection of its location. */
    suspend fun applySelectedServer(server: ServerEntry) {
        val locations = serverSource.loadLocations()
        // The index is the server's position in its subscription location, and null when it is not
        // found.
        val location = locations?.firstOrNull { it.servers.contains(server) }
        var index: Int? = location?.servers?.indexOf(server)?.takeIf { it >= 0 }
        val locationKey = if (selectedLocation == "AUTO") {
            "AUTO"
        } else {
            location?.key ?: selectedLocation
        }
        // In AUTO mode the saved key stays "AUTO" with no index, so the next launch picks
        // automatically again.
        if (locationKey == "AUTO") {
            index = null
        }
        selectedServerIndex = index
        selectionPrefs.saveSelection(locationKey, index, server.displayName, server.flagEmoji, server.subtitle, selectedGroup)
        serversState.update { it.copy(selectedLocation = selectedLocation, selectedServerIndex = selectedServerIndex) }
    }

    fun showError(message: String) {
        errorMessage.value = message
        sendUiEvent(ShowMessageEvent(message))
    }

    fun startPingAll() {
        pingJob?.cancel()
        // Nothing runs with an empty list, and isPinging is not set.
        val locations = serversState.value.locations
        if (locations.isEmpty()) {
            return
        }
        serversState.update { it.copy(isPinging = true) }
        pingJob = JobRef(viewModelScope.launch(dispatcher) {
            // The group is read when the coroutine starts; pingAll then writes to the screen only
            // while that group is still selected.
            pingAll(locations, selectedGroup)
        })
    }

    fun selectGroup(group: GroupSelection, force: Boolean) {
        // force re-applies the group that is already selected, which reloads its list and
        // reconnects.
        if (!force && group == selectedGroup) {
            return
        }
        // The tried set and the chosen server are reset, because they belong to the previous group.
        selectedServer = null
        triedServers.clear()
        showGroup(group)
        reconnectIfActive()
    }

    /**
     * Saves the group as the selected one and shows it: pings still running for the old group are
     * cancelled, and the group's saved location, server index and locations are loaded.
     */
    private fun showGroup(group: GroupSelection) {
        pingJob?.cancel()
        pingJob = null
        selectedGroup = group
        selectionPrefs.saveGroup(group)
        selectedLocation = selectionPrefs.loadLocation(group) ?: "AUTO"
        selectedServerIndex = selectionPrefs.loadServerIndex(group)
        // Locations are cleared and isLoading is set until the launched load finishes, so the old
        // group's servers never appear under the new group.
        serversState.update { state ->
            val customGroups = configStore.customGroups.value
            val groups = getAvailableGroups()
            state.copy(
                locations = emptyList(),
                group = group,
                groups = groups,
                customGroups = customGroups,
                selectedLocation = selectedLocation,
                selectedServerIndex = selectedServerIndex,
                isLoading = true,
                isPinging = false,
                pingStates = emptyMap(),
                lastPingAt = 0L,
                pingType = null,
            )
        }
        viewModelScope.launch(dispatcher) {
            val locations = applyCachedPings(serverListLoader.loadLocations(group), null, group)
            // A newer showGroup call makes this result stale, and it is dropped.
            if (group == selectedGroup) {
                serversState.update { it.copy(locations = locations, isLoading = false) }
            }
        }
    }

    fun applyPingResults(
        results: List<PingResult>,
        subscriptionLocations: List<SubscriptionLocation>,
        locationKey: String?,
        group: GroupSelection,
    ) {
        // keepMissing is false, so servers of the batch's location without a result are marked -1.
        val pings = results.associate { it.server to it.ping }
        serversState.update { state ->
            state.copy(locations = mergePings(state.locations, subscriptionLocations, pings, locationKey, false, group))
        }
    }

    // The view model under the names the screens' compiled code reads it by (flows as b22/GroupState).
    /** The LAN SOCKS5 proxy's port and credentials (the component sets them). */
    @JvmField var socksProxy: SocksProxyInfo = SocksProxyInfo(0, "", "")
    @JvmField val stateFlow = b22(serversState)
    /** The custom groups manager is shown. */
    @JvmField val groupsManagerShown = b22(showGroupsManager)
    /** A subscription is being loaded. */
    @JvmField val subscriptionLoading = b22(isRefreshing)
    /** The subscription (token) dialog is shown. */
    @JvmField val tokenDialogShown = b22(showTokenDialog)
    @JvmField val errorFlow = b22(errorMessage)
    @JvmField val noServersDialogShown = b22(showNoServersDialog)
    @JvmField val noServersDialogVisible: StateFlow<Boolean> = noServersDialog
    @JvmField val currentTab = b22(selectedTab)
    /**
     * Snapshots of the app filter taken at construction; nothing in this class reloads them.
     */
    @JvmField val appFilterMode = b22(MutableStateFlow(appFilterRepository.mode()))
    @JvmField val selectedApps = b22(MutableStateFlow(appFilterRepository.getSelectedPackages()))
    /**
     * Wraps the same flow that onCustomDnsChanged updates.
     */
    @JvmField val networkSettings = b22(networkSettingsState)
    /** The update the update check found, null when there is none. */
    @JvmField @Volatile var availableUpdate: UpdateInfo? = null
    /** The update dialog is shown (the screen state's ping dialog). */
    @JvmField val updateDialogShown = b22(showUpdateDialog)
    /** The update is being downloaded. */
    @JvmField val updateDownloading = b22(MutableStateFlow(false))
    /** The app filter (mode, packages) when the split-tunnel screen was entered. */
    @JvmField var appFilterOnEntry: je1? = null
    /** A switch away from a failing server runs. */
    @JvmField val isRunning = AtomicBoolean(false)
    /** The running connection check. */
    @JvmField var connectionCheckJob: jo0? = null

    /**
     * Runs after every property declared above, including the wrappers it uses.
     */
    init {
        viewModelScope.launch(dispatcher) {
            // No update found means nothing is shown; otherwise the update is stored before the
            // dialog opens, so the dialog can read it.
            val update = updateVerifier.checkForUpdate() ?: return@launch
            availableUpdate = update
            updateDialogShown.value = true
        }
        // The status events (VpnEventCollector kind 5): a refresh when the connection is down, the timers when it is up.
        viewModelScope.launch { connectionRepository.status.collect(VpnEventCollector(this@VpnViewModel, 5)) }
    }

    // The view model under the names the compiled coroutines read it by.
    @JvmField val pingState = b22(checksState)
    /** Seconds since the connection came up. */
    @JvmField val elapsedSeconds = b22(MutableStateFlow(0L))
    /**
     * Read-only aliases of constructor values and selection fields.
     */
    val settings: NetworkSettingsRepository get() = networkSettingsRepository
    val connectionManager: VpnStateRepositoryImpl get() = connectionRepository
    val ioContext: kotlin.coroutines.CoroutineContext get() = dispatcher
    val workContext: kotlin.coroutines.CoroutineContext get() = dispatcher
    val selectedSource: GroupSelection get() = selectedGroup

    /** The server in use; setting it also makes it the one the VPN consent connects to. */
    var currentServer: ServerEntry?
        get() = selectedServer
        set(value) {
            selectedServer = value
            pendingServer = value
        }

    suspend fun connectSelected(server: ServerEntry) = applySelectedServer(server)

    fun currentSelection(): String = selectedLocation

    fun showMessage(message: String) = showError(message)

    suspend fun sortServers(locations: List<Location>, sources: List<SubscriptionLocation>?, group: GroupSelection): List<Location> =
        applyCachedPings(locations, sources, group)

    suspend fun pingServers(locations: List<Location>, group: GroupSelection) = pingAll(locations, group)

    fun adjustState(state: ServersState): ServersState = withGroups(state)

    /** The id of the server the last connect command named (the session's server), as the status events read it. */
    val serverId = MutableStateFlow<String?>(null)
    @JvmField var timerJob: jo0? = null
    @JvmField var statsJob: jo0? = null
    /**
     * The same wrapper as elapsedSeconds under another name.
     */
    val connectionDuration: b22 get() = elapsedSeconds
    val connectionStats = MutableStateFlow(ConnectionStats())
    val isReconnecting: Boolean get() = isSwitching
    val locationFormatter = LocationFormatter(serverSource)
    val currentSelection: String get() = selectedLocation
    @Volatile var selectedFlag: String? = null
    @Volatile var lastError: String? = null
    val ioDispatcher: CoroutineDispatcher get() = dispatcher
    val loader: ServerListLoader get() = serverListLoader
    val config: GroupSelection get() = selectedGroup
    val groupRepo: GroupRepository get() = groupRepository

    suspend fun refreshPingResults(locations: List<Location>, sources: List<SubscriptionLocation>?, group: GroupSelection) =
        applyCachedPings(locations, sources, group)

    /** applyCachedPings in its compiled form (called with the caller's continuation). */
    @Suppress("UNCHECKED_CAST")
    fun buildServerList(pings: List<*>?, groups: List<*>?, config: GroupSelection, cont: kotlin.coroutines.Continuation<*>): Any? {
        // The lists are cast without checking their element types.
        val block: suspend () -> Any? = { applyCachedPings(pings as List<Location>, groups as List<SubscriptionLocation>?, config) }
        // Returns either the result or the suspension marker; in the second case cont is resumed
        // with the result later.
        return block.startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    fun pickServer(groups: List<*>?, config: GroupSelection): PingCache? = loadCachedPings(groups as List<SubscriptionLocation>, config)

    fun onServersLoaded() = ensureSelectedGroupAvailable()

    /** Refreshes the server list in RefreshStateCoroutine's order. */
    fun refresh() {
        // The launched job is kept in refreshJob.
        refreshJob = n11.B(viewModelScope, dispatcher, RefreshStateCoroutine(this, null), 2)
    }

    /** The picker's server row: selects the location and its server, saves them and reconnects an active connection to it. */
    fun onServerSelected(location: String, serverIndex: Int) {
        selectedLocation = location
        selectedServerIndex = serverIndex
        // The concrete server is cleared here; reconnectIfActive sets it again when a connection
        // is active.
        selectedServer = null
        val picked = serversState.value.locations.firstOrNull { it.key == location }
        val server = picked?.servers?.firstOrNull { it.index == serverIndex }
        // Without a loaded location, the key stands in for the name, and the flag and server name
        // are empty.
        selectionPrefs.saveSelection(location, serverIndex, picked?.name ?: location, picked?.country?.flagEmoji ?: "", server?.name ?: "", selectedGroup)
        serversState.update { it.copy(open = false, selectedLocation = location, selectedServerIndex = serverIndex) }
        // An active connection moves to the picked server itself, not to any candidate of the location.
        reconnectIfActive { candidateSelector.select(location, serverIndex, selectedGroup) }
    }

    /** Stores the two custom DNS servers and refreshes the settings; onCustomDnsApplied reconnects. */
    fun onCustomDnsChanged(primary: String, secondary: String) {
        // The repository must be a NetworkPrefs, or the cast throws before anything is stored.
        val prefs = (networkSettingsRepository as NetworkPrefs).preferences
        prefs.edit().putString("net_custom_dns_primary", primary).putString("net_custom_dns_secondary", secondary).apply()
        networkSettingsState.value = networkSettingsRepository.load()
    }

    /** Pings the servers of one location; its ping state is PENDING meanwhile. */
    suspend fun pingLocation(location: String) {
        val group = selectedGroup
        // The location is marked PENDING before any ping so the screen can show progress.
        serversState.update { it.copy(pingStates = it.pingStates + (location to PingStatus.PENDING)) }
        try {
            val settings = networkSettingsRepository.load()
            val sources = serverSource.loadLocations().orEmpty()
            serverListLoader.pingServers(group, settings.pingType, settings.pingUrl, location).collect { (key, results) ->
                if (group == selectedGroup) applyPingResults(results, sources, key, group)
            }
        } finally {
            // The mark is removed even on failure or cancellation, so no location stays PENDING.
            serversState.update { it.copy(pingStates = it.pingStates - location) }
        }
    }

    /** Downloads the update, checks it and hands it to the installer; the update dialog closes when it is handed on. */
    suspend fun installUpdate(update: UpdateInfo) {
        try {
            // The download runs on the dispatcher; null means it failed, and the dialog then stays
            // open.
            val file = kotlinx.coroutines.withContext(dispatcher) { updateVerifier.download(update) }
            if (file == null) {
                showError("Не удалось загрузить обновление")
                return
            }
            updateVerifier.install(file)
            updateDialogShown.value = false
        } finally {
            // Cleared in every case, whether the download returns, fails or is cancelled; this
            // method never sets it.
            updateDownloading.value = false
        }
    }

    /** Applies a scope (group) picked on the screen. */
    fun applyConfig(config: GroupSelection, force: Boolean) = selectGroup(config, force)

    /** Connection issues: switches to the next untried server; isRunning is cleared when done. */
    suspend fun restart() {
        try {
            // switchServer may return early, throw or be cancelled; the finally clause still
            // clears isRunning.
            switchServer()
        } finally {
            isRunning.set(false)
        }
    }

    /** Hands an effect on: commands to the service's collector, events to the screen. */
    fun sendEffect(effect: Any) {
        // Values that are neither a command nor an event are ignored.
        if (effect is VpnCommand) sendCommand(effect) else if (effect is UiEvent) sendUiEvent(effect)
    }

    fun emitEffect(effect: Any) = sendEffect(effect)

    companion object {
        // Five minutes: 5 × 60 × 1000 = 300000 ms.
        private const val freshnessWindowMs = 5 * 60 * 1000L

        /** Sets row [index] of the connection check. */
        @JvmStatic
        fun setPingResult(owner: VpnViewModel, index: Int, item: CheckItem) = owner.updateCheckItem(index, item)

        @JvmStatic
        fun adjustState(owner: VpnViewModel, state: ServersState): ServersState = owner.withGroups(state)

        @JvmStatic
        fun isFresh(timestamp: Long): Boolean {
            // Timestamp 0 gives false, four minutes ago gives true and exactly five minutes gives
            // true. A timestamp in the future gives a negative difference and counts as fresh.
            return timestamp > 0L && System.currentTimeMillis() - timestamp <= freshnessWindowMs
        }
    }
}
