package unnamed

import android.content.SharedPreferences
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The main screen's tabs. */
enum class MainTab : TabDestination { PURCHASES, SETTINGS }

/** The tabs under the name the settings navigation uses. */
interface TabDestination {
    companion object {
        @JvmField val PURCHASES: MainTab = MainTab.PURCHASES
        @JvmField val SETTINGS: MainTab = MainTab.SETTINGS
    }
}

typealias ScreenTab = MainTab

/**
 * The connection line of the main screen: state, status text, rates and the error details; the
 * location's name, its flag (the two-letter country code, lower case, "" for none) and the flag's description.
 */
data class ConnectionInfo(
    @JvmField val state: ConnectionState,
    @JvmField val statusText: String?,
    @JvmField val downloadSpeed: String,
    @JvmField val uploadSpeed: String,
    @JvmField val details: String?,
    @JvmField val locationName: String = "",
    @JvmField val flagCode: String = "",
    @JvmField val flagDescription: String = "",
)

/** A connection check's state, and one checked row. */
enum class PingStatus {
    PENDING, SUCCESS, FAILURE;

    fun isFailed(): Boolean = this == FAILURE
}

data class PingItem(@JvmField val server: String, @JvmField val status: PingStatus)

/** The connection check: its rows and its overall result (null while there is none). */
data class PingUiState(@JvmField val items: List<PingItem> = emptyList(), @JvmField val status: PingStatus? = null) {
    companion object
}

typealias CheckListState = PingUiState
typealias CheckItem = PingItem

/**
 * The server picker's state: open, the locations of the selected scope (group), the scopes and
 * custom groups to pick from, the selected location and server, loading and pinging, each
 * location's ping state, when and how the pings were measured. LocationPickerState is the name the
 * main screen reads it by, ScreenUiState (ServersState) the one it is built and copied by.
 */
/** Whether a selection (the location picker) is open. */
open class SelectionState(@JvmField val active: Boolean)

open class LocationPickerState(
    @JvmField val open: Boolean,
    @JvmField val locations: List<Location>,
    @JvmField val group: GroupSelection,
    @JvmField val groups: List<ServerMode>,
    @JvmField val customGroups: List<GroupEntry>,
    @JvmField val refreshing: Boolean,
    @JvmField val selectedLocation: String,
    @JvmField val selectedServerIndex: Int?,
    @JvmField val isLoading: Boolean,
    @JvmField val isPinging: Boolean,
    @JvmField val pingStates: Map<String, PingStatus>,
    @JvmField val lastPingAt: Long,
    @JvmField val pingType: PingType?,
) : SelectionState(open) {
    // The fields under the other names the screens read them by.
    @JvmField val servers: List<Location> = locations
    @JvmField val selectedLocationId: String = selectedLocation
    @JvmField val pinging: Boolean = isPinging
    @JvmField val pingResults: Map<String, PingStatus> = pingStates
    @JvmField val pingingLocations: Set<String> = pingStates.keys
    @JvmField val lastUpdated: Long = lastPingAt

    fun selectedServer(): Int? = selectedServerIndex
}

class ScreenUiState(
    open: Boolean,
    locations: List<Location>,
    group: GroupSelection,
    groups: List<ServerMode>,
    customGroups: List<GroupEntry>,
    refreshing: Boolean,
    selectedLocation: String,
    selectedServerIndex: Int?,
    isLoading: Boolean,
    isPinging: Boolean,
    pingStates: Map<String, PingStatus>,
    lastPingAt: Long,
    pingType: PingType?,
) : LocationPickerState(open, locations, group, groups, customGroups, refreshing, selectedLocation, selectedServerIndex, isLoading, isPinging, pingStates, lastPingAt, pingType) {
    fun copy(
        open: Boolean = this.open,
        locations: List<Location> = this.locations,
        group: GroupSelection = this.group,
        groups: List<ServerMode> = this.groups,
        customGroups: List<GroupEntry> = this.customGroups,
        refreshing: Boolean = this.refreshing,
        selectedLocation: String = this.selectedLocation,
        selectedServerIndex: Int? = this.selectedServerIndex,
        isLoading: Boolean = this.isLoading,
        isPinging: Boolean = this.isPinging,
        pingStates: Map<String, PingStatus> = this.pingStates,
        lastPingAt: Long = this.lastPingAt,
        pingType: PingType? = this.pingType,
    ): ScreenUiState = ScreenUiState(open, locations, group, groups, customGroups, refreshing, selectedLocation, selectedServerIndex, isLoading, isPinging, pingStates, lastPingAt, pingType)

    companion object {
        /** copy with a mask (bit i set keeps field i), as the screens' compiled code calls it. */
        @JvmStatic
        @Suppress("FunctionName")
        fun `copy$default`(
            s: ScreenUiState, open: Boolean, locations: List<Location>?, group: GroupSelection?, groups: List<ServerMode>?,
            customGroups: List<GroupEntry>?, refreshing: Boolean, selectedLocation: String?, selectedServerIndex: Int?,
            isLoading: Boolean, isPinging: Boolean, pingStates: Map<String, PingStatus>?, lastPingAt: Long, pingType: PingType?, mask: Int,
        ): ScreenUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ScreenUiState(
                if (keep(0)) s.open else open,
                if (keep(1)) s.locations else locations!!,
                if (keep(2)) s.group else group!!,
                if (keep(3)) s.groups else groups!!,
                if (keep(4)) s.customGroups else customGroups!!,
                if (keep(5)) s.refreshing else refreshing,
                if (keep(6)) s.selectedLocation else selectedLocation!!,
                if (keep(7)) s.selectedServerIndex else selectedServerIndex,
                if (keep(8)) s.isLoading else isLoading,
                if (keep(9)) s.isPinging else isPinging,
                if (keep(10)) s.pingStates else pingStates!!,
                if (keep(11)) s.lastPingAt else lastPingAt,
                if (keep(12)) s.pingType else pingType,
            )
        }
    }
}

typealias ServersState = ScreenUiState

/** The main screen's state (ScreenState); the connect button reads it under this type. */
open class MainScreenState(
    @JvmField val style: BadgeRowStyle,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val country: Country,
    @JvmField val badges: List<Badge>,
    @JvmField val currentTab: MainTab,
    info: ConnectionInfo,
    @JvmField val statusText: String?,
    @JvmField val downloadSpeed: String,
    @JvmField val uploadSpeed: String,
    @JvmField val details: String?,
    @JvmField val checks: CheckListState,
    @JvmField val locationPicker: LocationPickerState,
    @JvmField val refreshing: Boolean,
    @JvmField val editing: Boolean,
    @JvmField val subscriptionUrl: String?,
    @JvmField val updateDialogShown: Boolean,
    @JvmField val speedDialogShown: Boolean,
    @JvmField val dialogOpen: Boolean,
) {
    /** The connection line with the selected location's name and flag. */
    @JvmField val connection: ConnectionInfo = info.copy(
        locationName = title,
        flagCode = (if (country.code.length == 2) country.code else countryCodeOf(country.code)).lowercase(),
        flagDescription = country.name,
    )

    /** The custom groups manager is shown (a dialog open besides the token, update and speed ones). */
    @JvmField val groupsManagerShown: Boolean = dialogOpen && !editing && !updateDialogShown && !speedDialogShown

    /** The badge row, as the status badge shows it. */
    @JvmField val statusBadge: List<Badge> = badges

    // The picker's scope, scopes and custom groups under the names the screens read them by.
    @JvmField val activeScope: GroupSelection = locationPicker.group
    @JvmField val scopes: List<ServerMode> = locationPicker.groups
    @JvmField val groups: List<GroupEntry> = locationPicker.customGroups
}

class ScreenState(
    style: BadgeRowStyle,
    title: String,
    subtitle: String,
    country: Country,
    badges: List<Badge>,
    currentTab: MainTab,
    info: ConnectionInfo,
    statusText: String?,
    downloadSpeed: String,
    uploadSpeed: String,
    details: String?,
    checks: CheckListState,
    locationPicker: LocationPickerState,
    refreshing: Boolean,
    editing: Boolean,
    subscriptionUrl: String?,
    updateDialogShown: Boolean,
    speedDialogShown: Boolean,
    dialogOpen: Boolean,
) : MainScreenState(style, title, subtitle, country, badges, currentTab, info, statusText, downloadSpeed, uploadSpeed, details, checks, locationPicker, refreshing, editing, subscriptionUrl, updateDialogShown, speedDialogShown, dialogOpen)

typealias HomeUiState = ScreenState

/** The LAN SOCKS5 proxy's port, user name and password, as the main screen hands them to the settings. */
class SocksProxyInfo(private val port: Int, private val username: String, private val password: String) {
    fun port(): Int = port

    fun username(): String = username

    fun password(): String = password
}

// The badge row of the main screen: badges of text segments (a number of users or days) in two colours.
enum class BadgeColor { BLUE, PURPLE }

enum class SegmentUnit { USERS, DAYS }

data class BadgeSegment(@JvmField val text: String, @JvmField val unit: SegmentUnit)

data class Badge(
    @JvmField val segments: List<BadgeSegment>,
    @JvmField val color: BadgeColor,
    @JvmField val highlighted: Boolean,
    @JvmField val weight: Int,
    @JvmField val visible: Boolean,
)

class BadgeRowStyle

data class BadgeRow(@JvmField val style: BadgeRowStyle, @JvmField val badges: List<Badge>)

/** One visible badge of one segment; "дн." marks days, anything else a number of users. */
fun badge(text: String, color: BadgeColor, weight: Int): Badge =
    Badge(listOf(BadgeSegment(text, if (text.endsWith("дн.")) SegmentUnit.DAYS else SegmentUnit.USERS)), color, false, weight, true)

typealias UiBadgeRowStyle = BadgeRowStyle
typealias UiBadge = Badge
typealias UiBadgeSegment = BadgeSegment
typealias UiSegmentUnit = SegmentUnit
typealias UiBadgeColor = BadgeColor

/** UI events not yet handed on. */
typealias EventBatch = List<UiEvent>

/** Stored ping results of one server set: how and when they were measured, by server key. */
data class PingCache(
    @JvmField val pingType: PingType,
    @JvmField val pingUrl: String,
    @JvmField val signature: String,
    @JvmField val updatedAt: Long,
    @JvmField val results: Map<String, Int>,
)

/** The subscription's locations (server groups by country), as the view model names them. */
typealias SubscriptionLocation = ServerGroup

val ServerGroup.key: String get() = name
val ServerGroup.id: String get() = name

// A server as the view model and the server list loader read it.
val ServerEntry.name: String get() = remarks
val ServerEntry.key: String get() = endpoint
val ServerEntry.displayName: String get() = locationName
val ServerEntry.title: String get() = ""
val ServerEntry.subtitle: String get() = remarks

/** The server mode the server belongs to (its kind). */
val ServerEntry.group: ServerMode get() = ServerMode.valueOf(kind.name)

/** The server's latency, -1 when it did not answer. */
val ServerPing.ping: Int get() = latency ?: -1

/** The id the service's CONNECT takes for a server. */
fun toConnectConfig(server: ServerEntry): String = ServerHelpers.idOf(server)

/** The two-letter code of a flag (regional indicator letters); "" when it is none. */
fun countryCodeOf(flag: String): String {
    val points = flag.codePoints().toArray()
    if (points.size != 2 || points.any { it !in 0x1F1E6..0x1F1FF }) return ""
    return points.map { 'A' + (it - 0x1F1E6) }.joinToString("")
}

fun serversInGroup(group: GroupSelection, servers: List<ServerEntry>, customGroups: List<GroupEntry>): List<ServerEntry> =
    ServerHelpers.filterServers(group, servers, customGroups)

// The subscription repository under the names the view model and the loader call it by.
suspend fun ServerSource.loadLocations(): List<SubscriptionLocation>? = loadCachedConfigs() ?: fetchConfigs().getOrNull()
val ServerSource.cachedLocations: List<SubscriptionLocation>? get() = loadCachedConfigs()
fun ServerSource.cachedGroups(): List<ServerGroup>? = loadCachedConfigs()
suspend fun ServerSource.fetchGroups(): Result<List<ServerGroup>> = fetchConfigs()
suspend fun ServerSource.fetchServers(): Result<List<ServerGroup>> = fetchConfigs()

/** A location's entries, as the subscription loader counts them. */
val ServerGroup.groups: List<ServerEntry> get() = servers

/** The selection store (ConfigStore) as the view model names it. */
typealias SelectionPreferences = ConfigStore

fun ConfigStore.loadGroup(): GroupSelection = currentScope
fun ConfigStore.saveGroup(group: GroupSelection) = setCurrentScope(group)
fun ConfigStore.loadLocation(group: GroupSelection): String? = getSelectedLocation(group)
fun ConfigStore.loadServerIndex(group: GroupSelection): Int? = getSelectedServerIndex(group)

/** The subscription the app fetches from (its token); null when none is saved. */
fun ConfigStore.getSubscriptionUrl(): String? = subscriptionToken

private val customGroupFlows = WeakHashMap<ConfigStore, kotlin.Pair<MutableStateFlow<List<GroupEntry>>, SharedPreferences.OnSharedPreferenceChangeListener>>()

/** The custom groups, following their stored JSON. */
@Suppress("UNCHECKED_CAST")
val ConfigStore.customGroups: StateFlow<List<GroupEntry>>
    get() = synchronized(customGroupFlows) {
        customGroupFlows.getOrPut(this) {
            val flow = MutableStateFlow(readCustomGroups() as List<GroupEntry>)
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "custom_groups_json") flow.value = readCustomGroups() as List<GroupEntry>
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            flow to listener
        }.first
    }

// The group repository as the view model and the loader read it.
val GroupRepository.state: GroupRepository get() = this
fun GroupRepository.loadPinned(): Set<String> = storage.prefs.getStringSet("pinned_groups", emptySet())!!
fun GroupRepository.loadHidden(): Set<String> = storage.prefs.getStringSet("hidden_groups", emptySet())!!

/** The server selector under the view model's names: the next untried server, and a failed server's report. */
suspend fun CandidateSelector.selectNext(location: String, tried: Set<ServerEntry>, group: GroupSelection): ServerEntry? =
    selectExcluding(location, tried, group)

/** A failed server leaves the good-server list. */
fun CandidateSelector.reportFailure(server: ServerEntry) {
    val location = client.loadCachedConfigs()?.firstOrNull { server in it.servers } ?: return
    store.removeGoodServer(location.servers.indexOf(server), location.name)
}

/** A location's name as the view model keeps it (the subscription's location name, its key) and flag, by its key. */
class LocationFormatter(private val source: ServerSource) {
    private fun find(key: String): ServerGroup? = source.loadCachedConfigs()?.firstOrNull { it.name == key }

    fun displayName(key: String): String? = find(key)?.name

    fun flagEmoji(key: String): String? = find(key)?.let { Country(it.name, it.displayName, it.code).flagEmoji }
}

/** The connection's rates, as the status events reset them. */
typealias ConnectionStats = TrafficRates

/** The analytics under the name the view model gives it. */
typealias ViewCompatHelper = Analytics

fun Analytics.trackEvent(location: String, event: String) = logEvent(location, event)
