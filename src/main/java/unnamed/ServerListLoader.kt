package unnamed

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Loads server groups and maps them into display-ready [ServerInfo] items,
 * together with an "AUTO" item.
 */
class ServerListLoader(
    val serverSource: ServerSource,
    val groupRepository: GroupRepository,
    val serverPinger: ServerPinger,
) {

    /**
     * Builds the items from the cached groups, or fetches the groups when none are cached.
     * Returns an empty list when fetching fails.
     */
    suspend fun loadServers(scope: VpnScope): Serializable {
        // A cached list, even an empty one, is used without fetching.
        val cached = serverSource.cachedGroups()
        if (cached != null) {
            return buildServerItems(cached, null, false, ListSupport.toSet(flattenServers(cached, scope)))
        }

        // A failed fetch yields an empty list, not an exception.
        val groups = serverSource.fetchGroups().getOrNull()
            ?: return EmptyListValue.INSTANCE
        return buildServerItems(groups, null, false, ListSupport.toSet(flattenServers(groups, scope)))
    }

    /**
     * Collects the servers of all groups and filters them for [scope].
     */
    fun flattenServers(groups: List<ServerGroup>, scope: VpnScope): List<ServerEntry> {
        val flat = ArrayList<ServerEntry>()
        for (g in groups) {
            g.servers.toCollection(flat)
        }
        // The filtering also depends on the current value of the group repository's groupsFlow.
        return ServerListHelper.filter(scope, flat, groupRepository.state.groupsFlow.value as List<*>)
    }

    /** The picker's locations of [group] (the view model's name for loadServers). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadLocations(group: GroupSelection): List<Location> = loadServers(group) as List<Location>

    /**
     * Pings the servers of [group], location by location (only the one keyed [only] when given), with
     * the given ping type and URL: emits each location's key with its servers' results.
     */
    fun pingServers(group: GroupSelection, pingType: PingType, pingUrl: String, only: String? = null): Flow<kotlin.Pair<String?, List<ServerPing>>> = flow {
        val groups = serverSource.cachedGroups() ?: return@flow
        val allowed = flattenServers(groups, group).toSet()
        for (location in groups) {
            val servers = location.servers.filter { it in allowed }
            if (servers.isEmpty() || (only != null && location.key != only)) continue
            val results = ArrayList<ServerPing>()
            serverPinger.pingFlow(servers, pingType, pingUrl).collect { results.add(it as ServerPing) }
            emit(location.key to results)
        }
    }

    companion object {
        /**
         * Builds one [ServerInfo] per group that has servers in [filtered], followed by the "AUTO" item.
         *
         * With [pings], servers missing from it get -1, or no value when [expanded] is set.
         */
        @JvmStatic
        fun buildServerItems(
            groups: List<ServerGroup>,
            pings: LinkedHashMap<ServerEntry, Int>?,
            expanded: Boolean,
            filtered: Set<ServerEntry>,
        ): ArrayList<ServerInfo> {
            val items = ArrayList<ServerInfo>()

            for (group in groups) {
                // Indices come from the group's full server list, not the filtered one. If a group
                // holds [a, b, c] and only c passes, c keeps index 2 and, with a blank name,
                // becomes "Server 3".
                val groupServers = group.servers.mapIndexedNotNull { i, sv ->
                    if (filtered.contains(sv)) Pair(i, sv) else null
                }
                if (groupServers.isEmpty()) continue

                val servers = groupServers.map { (index, entry) ->
                    var name = TextHelper.combine(entry.title, entry.subtitle).trim().toString()
                    if (name.length == 0) {
                        name = "Server ${index + 1}"
                    }
                    val ping = pings?.get(entry)
                    val shownPing: Int? = if (pings != null) {
                        if (pings.containsKey(entry)) {
                            // A server that is in the map but has a null value shows -1.
                            ping ?: -1
                        } else if (!expanded) {
                            -1
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    ServerItem(index, name, shownPing)
                }

                val groupPing: Int? = if (pings != null) {
                    // Only non-negative pings count. When none remain, the group shows -1, or null
                    // when expanded.
                    ListSupport.best(servers.mapNotNull { it.ping }.filter { it >= 0 })
                        ?: if (!expanded) -1 else null
                } else {
                    null
                }

                val label = Country(group.id, group.name, group.code)
                items.add(ServerInfo(group.id, label, group.name, groupServers.size, groupPing, servers, 32))
            }

            // Unlike a group, the AUTO item gets no -1 fallback: with no non-negative group ping,
            // its ping is null.
            val autoPing = ListSupport.best(items.mapNotNull { it.ping }.filter { it >= 0 })
            val autoLabel = Country("AUTO", "\u0410\u0432\u0442\u043e", "")
            // The AUTO item is always last, and it is added even when no group has servers.
            return ListSupport.concat(
                items,
                listOf(ServerInfo("AUTO", autoLabel, "\u0410\u0432\u0442\u043e", filtered.size, autoPing, null, 64)),
            )
        }
    }
}
