package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/** Loads the subscription after a token is saved; runs as the launched block of the token dialog's save. */
class SubscriptionLoader(private val owner: VpnViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: VpnViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = owner.serverSource.fetchServers()
        val fetched = result.getOrNull()
        val groupCount = fetched?.sumOf { it.groups.size } ?: 0
        // A successful fetch that yields no groups is handled like a failure: the flag is reset,
        // an error is shown, and no state or pings change.
        if (result.isFailure || groupCount == 0) {
            owner.subscriptionLoading.value = false
            owner.showError("Неверная подписка или серверы недоступны")
            return
        }
        val stored = owner.serverListLoader.loadLocations(owner.selectedGroup)
        val servers = fetched ?: owner.serverSource.loadCachedConfigs()
        val pingResults = owner.applyCachedPings(stored, servers, owner.selectedGroup)
        val pingInfo = if (servers == null) null else owner.loadCachedPings(servers, owner.selectedGroup)
        // The copied state goes through adjustState inside the same atomic update, so no
        // reader sees the merged results before that refresh.
        owner.serversState.update { state ->
            owner.adjustState(
                if (pingInfo != null) {
                    state.copy(
                        locations = pingResults,
                        lastPingAt = pingInfo.updatedAt,
                        pingType = pingInfo.pingType
                    )
                } else {
                    state.copy(locations = pingResults)
                }
            )
        }
        // The loading flag is reset and the subscription dialog closes.
        owner.subscriptionLoading.value = false
        owner.tokenDialogShown.value = false
        // Pinging starts only after both flags are reset and the merged state is published.
        owner.startPingAll()
    }
}

// Loads all items with limited parallelism while progress is published,
// then sends the complete sorted result.
fun collectResults(parallelism: Int, items: List<Any?>, loader: AppInfoLoader): Flow<List<AppInfo>> = channelFlow {
    // The kotlinx Semaphore rejects fewer than one permit, so parallelism must be at least 1.
    val semaphore = Semaphore(parallelism)
    // Copy-on-write lets the progress job read snapshots while loaders are still appending.
    val results = CopyOnWriteArrayList<AppInfo>()
    val loadJob = launch { loadAll(items, semaphore, loader, results) }
    val progressJob = launch { publishProgress(loadJob, results, this@channelFlow) }
    loadJob.join()
    // Progress is cancelled and awaited before the final send, so no partial list can arrive after
    // the sorted result.
    progressJob.cancelAndJoin()
    send(results.toList().sortedWith(appInfoOrder))
}
