/*
 * Refreshes a VpnViewModel's server list as a resumable state machine. After the token check it
 * fetches from serverSource, loads the server groups, logs their size, loads pings through loader,
 * prunes saved group entries of unknown servers, builds the merged list and, when groups exist,
 * picks a server. The when block restores locals from fields for the case being resumed and sets
 * step. The if (step == n) blocks then run in order from there, so a direct return falls through
 * to the next block. The result is written into serversState with a compare-and-set loop, followed
 * by onServersLoaded and two background jobs.
 */
package unnamed

class RefreshStateCoroutine(
    val owner: VpnViewModel,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Saved copy of flag, restored into it on every resume.
     */
    var index = 0
    /**
     * Total server count carried across resumes from step 4 onward.
     */
    var count = 0
    var groups: List<*>? = null
    var items: List<*>? = null
    /**
     * Saved fetch-failure flag that is reported to logRefresh.
     */
    var hasInvalid = false
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshStateCoroutine(owner, completion as Continuation<Unit>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(
            p1,
            p2,
        ) as RefreshStateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val signal = CoroutineSingletons.COROUTINE_SUSPENDED
        // Step of the refresh to continue from once the resumed state is restored.
        var step: Int
        var flag = 0
        var failed = false
        var serverGroups: List<*>? = null
        var total = 0
        var fetched: Any? = null
        var cached: Any? = null
        var pings: Any? = null
        var merged: Any? = null
        var picked: Any? = null
        var mergedList: List<*>? = null
        when (state) {
            0 -> {
                result.throwOnFailure()
                // Without a saved subscription token the refresh logs zero servers, opens the subscription
                // dialog and stops before fetching.
                flag = if (owner.selectionPrefs.peek() != null) 1 else 0
                if (flag == 0) {
                    owner.analytics.logRefresh(
                        0,
                        false,
                        false,
                    )
                    owner.showTokenDialog.set(
                        null,
                        true,
                    )
                    return Unit
                }
                val source = owner.serverSource
                // index and state are saved before fetch so that a suspension resumes into case 1
                // with flag restored.
                index = flag
                state = 1
                fetched = (source as ServerSource).fetch(this)
                if (fetched == signal) return signal
                // A direct return skips suspension, and step 1 runs at once with the fetched
                // value.
                step = 1
            }

            1 -> {
                flag = index
                result.throwOnFailure()
                // A resumed fetch arrives wrapped in a Result; unwrapping lets step 1 test it
                // like a direct return.
                fetched = (result as Result<Any?>).value
                step = 1
            }

            // Resumes after the extra loadGroups call made for a failed fetch, then continues with
            // step 3.
            2 -> {
                failed = hasInvalid
                flag = index
                result.throwOnFailure()
                step = 3
            }

            3 -> {
                failed = hasInvalid
                flag = index
                result.throwOnFailure()
                cached = result
                step = 4
            }

            4 -> {
                total = count
                failed = hasInvalid
                flag = index
                serverGroups = groups
                result.throwOnFailure()
                pings = result
                step = 5
            }

            5 -> {
                total = count
                failed = hasInvalid
                flag = index
                serverGroups = groups
                result.throwOnFailure()
                merged = result
                step = 6
            }

            6 -> {
                mergedList = items
                result.throwOnFailure()
                picked = result
                step = 7
            }

            else -> {
                IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            // A ResultFailure fetch result sets failed, which is saved in hasInvalid and reported
            // to logRefresh.
            failed = fetched is ResultFailure
            if (failed) {
                val source = owner.serverSource
                index = flag
                hasInvalid = failed
                state = 2
                if ((source as ServerSource).loadGroups() == signal) return signal
            }
            step = 3
        }
        if (step == 3) {
            val source = owner.serverSource
            index = flag
            hasInvalid = failed
            state = 3
            cached = (source as ServerSource).loadGroups()
            if (cached == signal) return signal
            step = 4
        }
        if (step == 4) {
            // Counts servers over all groups: groups of 3 and 2 servers give 5, and a null list
            // gives 0.
            serverGroups = cached as List<*>?
            total = 0
            if (serverGroups != null) {
                for (group in serverGroups as List<ServerGroup>) {
                    total += group.servers.size
                }
            }
            owner.analytics.logRefresh(
                total,
                true,
                failed,
            )
            // Every local still needed is stored in a field before a suspending call, since the
            // resumed case rebuilds the locals only from these fields.
            groups = serverGroups
            index = flag
            hasInvalid = failed
            count = total
            state = 4
            pings = owner.loader.load(
                owner.config,
                this,
            )
            if (pings == signal) return signal
            step = 5
        }
        if (step == 5) {
            val pingList = pings as List<*>?
            val repo = owner.groupRepo
            var collected: ArrayList<Any?>? = null
            if (serverGroups != null) {
                val list = ArrayList<Any?>()
                for (group in serverGroups as Iterable<ServerGroup>) {
                    list.addAll(group.servers)
                }
                collected = list
            }
            // A null group list yields no keys, so every saved server id is dropped below.
            val allServers: Collection<*> = collected ?: emptyList<Any?>()
            val entriesFlow = repo.entries
            val keys = ArrayList<Any?>(allServers.size)
            for (server in allServers as Iterable<ServerEntry>) {
                keys.add(serverKey(server))
            }
            val keySet = keys.toSet()
            val entries = entriesFlow.value as Iterable<GroupEntry>
            val updated = ArrayList<GroupEntry>(if (entries is Collection<*>) entries.size else 10)
            // Drops server ids from the saved groups that are no longer known.
            var changed = false
            for (entry in entries) {
                var current = entry
                val kept = ArrayList<Any?>()
                for (id in current.serverIds) {
                    if (keySet.contains(id)) {
                        kept.add(id)
                    }
                }
                // An entry with ids [a, b] where only a is known is replaced by GroupEntry.copyOf
                // given [a].
                if (kept.size != current.serverIds.size) {
                    current = GroupEntry.copyOf(current, null, kept, 11)
                    changed = true
                }
                updated.add(current)
            }
            // The repository is written only when at least one entry lost an id.
            if (changed) {
                repo.setEntries(updated)
            }
            groups = serverGroups
            index = flag
            hasInvalid = failed
            count = total
            state = 5
            merged = owner.buildServerList(
                pingList,
                serverGroups,
                owner.config,
                this,
            )
            if (merged == signal) return signal
            step = 6
        }
        if (step == 6) {
            // Without server groups no pick is made, and the update below takes the branch without
            // a pick.
            mergedList = merged as List<*>?
            if (serverGroups != null) {
                groups = null
                items = mergedList
                index = flag
                hasInvalid = failed
                count = total
                state = 6
                picked = owner.pickServer(
                    serverGroups,
                    owner.config,
                )
                if (picked == signal) return signal
                step = 7
            }
        }
        // step is 7 only after pickServer ran, so pick stays null otherwise.
        val pick = if (step == 7) picked as PingCache? else null
        val flow = owner.serversState
        // The loop below rereads serversState and retries until compareAndSet succeeds, so a
        // concurrent write is not overwritten with stale data. Each attempt applies adjustState to
        // a copy carrying mergedList.
        var current: Any?
        do {
            current = flow.value
            val snapshot = current as ServersState
        } while (!flow.compareAndSet(
                current,
                VpnViewModel.adjustState(
                    owner,
                    if (pick != null) {
                        // With a pick, its updatedAt and pingType go into the new state; without
                        // one, 0L and null are used, with different trailing arguments.
                        ServersState.copyOf(snapshot, false, mergedList, null, null, null, false, null, null, false, false, null, pick.updatedAt, pick.pingType, 1789)
                    } else {
                        ServersState.copyOf(snapshot, false, mergedList, null, null, null, false, null, null, false, false, null, 0L, null, 7933)
                    },
                ),
            )
        )
        owner.onServersLoaded()
        // Two VpnViewModelJob jobs, with arguments 1 and 0, are launched in the view model's scope
        // on workContext after the state is stored.
        CoroutineStarter.launch(
            ViewModelExt.scopeOf(owner),
            owner.workContext,
            VpnViewModelJob(owner, null, 1),
            2,
        )
        CoroutineStarter.launch(
            ViewModelExt.scopeOf(owner),
            owner.workContext,
            VpnViewModelJob(owner, null, 0),
            2,
        )
        return Unit
    }
}
