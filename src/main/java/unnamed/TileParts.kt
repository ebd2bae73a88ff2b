package unnamed

import com.bradera.vpn.AppComponent
import com.bradera.vpn.tile.VpnTileService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The quick-settings tile's view of the app: the saved selection (SelectionStore over ConfigStore),
 * the cached locations (LocationsRepository over ServerSource), the server pick (ServerRepository over
 * CandidateSelector), and the tile's dependencies resolved on first use.
 */

/** The selection the main screen saved, for the current scope: the location ("AUTO" or a group). */
class SelectionStore(private val store: ConfigStore, private val source: ServerSource) {
    fun currentSelection(): String? = store.getSelectedLocation(store.currentScope)

    /** The country code of a selected location, null for AUTO or a location no longer cached. */
    fun countryFor(selection: String?): String? =
        source.loadCachedConfigs()?.firstOrNull { it.name == selection }?.code

    fun groupFor(selection: String?): VpnScope = store.currentScope

    fun saveSelection(code: String, index: Int?, locationName: String, flagEmoji: String, endpoint: String, serverId: String?) {
        val location = source.loadCachedConfigs()?.firstOrNull { it.code == code }?.name ?: code
        store.saveSelection(location, index, locationName, flagEmoji, endpoint, store.currentScope)
    }
}

interface LocationsRepository

class LocationsRepositoryImpl(private val source: ServerSource) : LocationsRepository {
    fun loadCachedConfigs(): List<ServerGroup>? = source.loadCachedConfigs()
}

/** Picks the server for a country code ("AUTO": any) in a scope, with the saved index of the group. */
class ServerRepository(private val selector: CandidateSelector, private val source: ServerSource, private val store: ConfigStore) {
    suspend fun select(code: String, group: VpnScope, selection: String?): ServerEntry? {
        val name = if (code == "AUTO") "AUTO" else source.loadCachedConfigs()?.firstOrNull { it.code == code }?.name ?: return null
        return selector.select(name, if (name == "AUTO") null else store.getSelectedServerIndex(group), group)
    }
}

/** The tile's dependencies by kind: 0 the component, 1 the state, 2 servers, 3 locations, 4 the selection. */
class TileDependencyProvider(private val service: VpnTileService, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val app = (service.applicationContext as com.bradera.vpn.BraderaApp).generatedComponent() as AppComponent
        return when (kind) {
            0 -> app
            1 -> app.vpnStateRepository
            2 -> ServerRepository(app.candidateSelector, app.subscriptionRepository, app.configStore)
            3 -> LocationsRepositoryImpl(app.subscriptionRepository)
            else -> SelectionStore(app.configStore, app.subscriptionRepository)
        }
    }
}

/** connectToSelectedServer, called with an explicit continuation (the tile's compiled coroutine). */
fun VpnTileService.Companion.connect(service: VpnTileService, continuation: Continuation<*>): Any? {
    val block: suspend () -> Boolean = { VpnTileService.connectToSelectedServer(service) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
}
