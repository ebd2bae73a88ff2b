/*
 * Picks one server entry for a group name or "AUTO". Each select method loads groups from the
 * cached configs, flattens every group's servers, and narrows them with
 * ServerHelpers.filterServers for the given scope. It then chooses among the remaining entries. A
 * named group first tries an explicit index and then Lists.pickPreferred with the store's recent
 * servers, while "AUTO" skips the preference step in select and selectExcluding. The last resort
 * differs by method: select pings shuffled batches and then calls Lists.pickFallback,
 * selectExcluding only pings, and selectOrFallback never pings.
 */
package unnamed

class CandidateSelector(
    val client: ServerSource,
    val groupRepository: GroupRepository,
    val requester: ServerPinger,
    val store: ConfigStore,
) {
    suspend fun selectFromShuffledGroups(list: List<ServerEntry>): ServerEntry? {
        // at most three batches of ten shuffled entries are tried
        for (item in list.shuffled().chunked(10).take(3)) {
            fetchFirstResult(item)?.let {
                return it
            }
        }
        return null
    }

    suspend fun fetchFirstResult(list: List<ServerEntry>): ServerEntry? {
        // An empty batch returns at once without starting a ping flow.
        if (list.isEmpty()) {
            return null
        }
        // Delegates to NodeUtils.firstMatching over this batch's ping flow and returns the entry
        // of what it yields, or null when it yields nothing.
        return NodeUtils.firstMatching(
            FlowWrapper(requester.pingFlow(list), 1),
            PingAnswered(2, null, 4),
        )?.entry
    }

    suspend fun select(str: String, num: Int?, list: VpnScope): ServerEntry? {
        val list3: List<ServerEntry>
        // Cached configs come first. A fetch is tried only when the cache returns null, and a
        // failed fetch ends the call with null.
        val groups: List<ServerGroup> = client.loadCachedConfigs() ?: run {
            client.fetchConfigs().getOrNull() ?: return null as ServerEntry?
        }
        val
                list2 = ArrayList< ServerEntry >()
        for (group in groups) {
            list2.addAll(group.servers)
        }
        // Every later step returns only entries contained in list4.
        val list4 = ServerHelpers.filterServers(list, list2, groupRepository.groupsFlow.value)
        // The index is used only for a named group. A missing group returns null at once, but an
        // out-of-range index or a filtered-out entry falls through to the normal choice.
        if (num != null && str != "AUTO") {
            val selected = groups.firstOrNull { it.name == str } ?: return null as ServerEntry?
            val entry = selected.servers.getOrNull(num)
            if (entry != null && list4.contains(entry)) {
                return entry
            }
        }
        // A name that matches no group gives an empty candidate list and so a null result.
        if (str != "AUTO") {
            list3 = groups.firstOrNull { it.name == str }
                ?.servers
                ?.filter { list4.contains(it) }
                ?: emptyList()
        } else {
            list3 = list4
        }
        return if (list3.isEmpty()) {
            null as ServerEntry?
        } else {
            val recent = store.recentServers()
            // For "AUTO" the preferred pick is skipped and selection goes straight to pinging.
            var picked: ServerEntry? = if (str == "AUTO") {
                null as ServerEntry?
            } else {
                Lists.pickPreferred(list3, groups, recent)
            }
            if (picked == null) {
                // pickFallback runs only when no pinged batch produced an entry.
                picked = selectFromShuffledGroups(list3) ?: Lists.pickFallback(str, list3)
            }
            picked
        }
    }

    suspend fun selectExcluding(str: String, set: Set<ServerEntry>, list: VpnScope): ServerEntry? {
        val list3: List<ServerEntry>
        // Unlike select, a cache miss returns null without fetching.
        val groups: List<ServerGroup> = client.loadCachedConfigs() ?: return null as ServerEntry?
        val
                list2 = ArrayList< ServerEntry >()
        for (group in groups) {
            list2.addAll(group.servers)
        }
        val list4 = ServerHelpers.filterServers(list, list2, groupRepository.groupsFlow.value)
        if (str != "AUTO") {
            list3 = groups.firstOrNull { it.name == str }
                ?.servers
                ?.filter { list4.contains(it) }
                ?: emptyList()
        } else {
            list3 = list4
        }
        // Excluded entries are removed after filtering, so if every candidate is in set the result
        // is null.
        val list5 = list3.filter { !set.contains(it) }
        return if (list5.isEmpty()) {
            null as ServerEntry?
        } else {
            val recent = store.recentServers()
            var picked: ServerEntry? = if (str == "AUTO") {
                null as ServerEntry?
            } else {
                Lists.pickPreferred(list5, groups, recent)
            }
            if (picked == null) {
                // There is no pickFallback here, so if no pinged batch produces an entry the
                // result is null.
                picked = selectFromShuffledGroups(list5)
            }
            picked
        }
    }

    suspend fun selectOrFallback(str: String, num: Int?, list: VpnScope): ServerEntry? {
        val list3: List<ServerEntry>
        val groups: List<ServerGroup> = client.loadCachedConfigs() ?: run {
            client.fetchConfigs().getOrNull() ?: return null as ServerEntry?
        }
        val
                list2 = ArrayList< ServerEntry >()
        for (group in groups) {
            list2.addAll(group.servers)
        }
        // Held as a set, so duplicate entries collapse. For "AUTO" the candidate order follows
        // each entry's first appearance.
        var set: Set<ServerEntry> =
            ServerHelpers.filterServers(list, list2, groupRepository.groupsFlow.value)
                .toSet()
        if (num != null && str != "AUTO") {
            // Unlike select, a missing group here does not end the call. It only skips the index
            // step.
            val selected = groups.firstOrNull { it.name == str }
            val entry = selected?.servers?.getOrNull(num)
            if (entry != null && set.contains(entry)) {
                return entry
            }
        }
        if (str != "AUTO") {
            list3 = groups.firstOrNull { it.name == str }
                ?.servers
                ?.filter { set.contains(it) } ?: emptyList()
        } else {
            list3 = set.toList()
        }
        return if (list3.isEmpty()) {
            null as ServerEntry?
        } else {
            // Nothing is pinged here. The choice rests on pickPreferred and then pickFallback, and
            // pickPreferred runs even for "AUTO".
            var picked = Lists.pickPreferred(list3, groups, store.recentServers())
            if (picked == null) {
                picked = Lists.pickFallback(str, list3)
            }
            picked
        }
    }

    /**
     * The service's reconnect form: [current] (a ServerEntry or null) is preferred through its index
     * in the named group of the cached configs, else as select(str, null, list). Declared Any? so that a null index still
     * picks the Int? form.
     */
    suspend fun select(str: String, current: Any?, list: VpnScope): ServerEntry? {
        val groups = client.loadCachedConfigs()
        // indexOf gives -1 when current is not in the group, and takeIf turns that into null so
        // the index step is skipped. If current sits at position 3, select receives 3.
        val index = groups?.firstOrNull { it.name == str }?.servers?.indexOf(current as ServerEntry?)
        return select(str, index?.takeIf { it >= 0 }, list)
    }

    /**
     * Each pair's first value must be a valid index into servers, and the batch result is cast
     * unchecked to List<Int?>.
     */
    companion object {
        /** One libXray pingBatch over (server index, outbound tag) pairs to [url]: a delay or null per pair. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun pingGroup(chunk: List<Pair<Int, String>>, url: String, servers: List<ServerEntry>): List<Int?> =
            TaggedPolicy.pingBatch(
                ArrayList(chunk.map { OutboundConfig(servers[it.first].json, it.second) }),
                url,
            ) as List<Int?>
    }
}
