/*
 * Runs one connection task on a VpnViewModel, chosen by kind: connect a given or selected server,
 * switch to the best-pinged server, remove or save a server's record in a stored good-server list,
 * or fail over to a server not yet tried. Both switching tasks follow one order: set isSwitching,
 * send Retry, wait for the repository state to reach DISCONNECTED, set CONNECTING, set
 * currentServer and connect, announce ServerChanged, then clear isSwitching. Good-server records
 * are keyed by location name and the server's index in that location, and the failover task
 * launches the removal task for the failed server.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ConnectCoroutine(
    private val kind: Int,
    private val server: ServerEntry?,
    private val session: VpnViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The compiled lambda's forms: (view model, server, completion, kind) and (view model, completion, kind). */
    constructor(session: VpnViewModel, server: ServerEntry?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, server, session)

    constructor(session: VpnViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, session)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // Kinds 0 to 3 pick a named task; any other value, negatives included, falls through to
        // failChecks.
        when (kind) {
            0 -> connectSelectedServer(scope)
            1 -> connectAfterPing(scope)
            2 -> refreshUi(scope)
            3 -> saveGoodServer(scope)
            else -> failChecks(scope)
        }
    }

    private suspend fun connectSelectedServer(scope: CoroutineScope) {
        session.connectionRepository.updateState(ConnectionState.CONNECTING)
        // A server passed to the constructor wins; only when it is null does the selector choose
        // from the selected key, index and group.
        val s = server
            ?: session.candidateSelector.selectServer(
                session.selectedKey,
                session.selectedIndex,
                session.currentGroup
            )
        if (s != null) {
            // Both currentServer and selectedServer are set before connectSelected, and errorFlow
            // is cleared only on this success path.
            session.currentServer = s
            session.selectedServer = s
            session.connectSelected(s)
            session.errorFlow.value = null
            session.sendEffect(StateEffect.Done)
        } else {
            // With no server found, the CONNECTING state set above is rolled back before the error
            // is shown.
            session.connectionRepository.updateState(ConnectionState.DISCONNECTED)
            session.showError("Нет доступных серверов. Проверьте подписку")
        }
    }

    private suspend fun connectAfterPing(scope: CoroutineScope) {
        // With no ping result the task returns before touching any state, so no Retry is sent and
        // no wait happens.
        val s = session.candidateSelector.selectByPing(
            session.selectedKey,
            session.selectedIndex,
            session.currentGroup
        ) ?: return
        // isSwitching stays true across the wait for DISCONNECTED and is cleared only after the
        // new server is announced.
        session.isSwitching = true
        // Retry is sent before the wait; first on the repository's state flow suspends until
        // DISCONNECTED is emitted, and the cast requires the repository to be a
        // VpnStateRepositoryImpl.
        session.sendEffect(StateEffect.Retry)
        // Ждём, пока прежнее соединение будет закрыто
        (session.connectionRepository as VpnStateRepositoryImpl).state.first { it == ConnectionState.DISCONNECTED }
        session.connectionRepository.updateState(ConnectionState.CONNECTING)
        // As in failChecks, the new server is taken only after the old connection is closed.
        session.currentServer = s
        session.connectSelected(s)
        session.sendEffect(StateEffect.ServerChanged(displayId(s), s.displayName, s.flagEmoji))
        session.isSwitching = false
    }

    private suspend fun refreshUi(scope: CoroutineScope) {
        // Removes the server's good-server record, found by the first location listing the server
        // and its index there.
        val servers = (session.serverSource as ServerSource).getServers()
        // Only the first location containing this server is used; nothing is removed if the server
        // is not found.
        val location = servers?.firstOrNull { server in it.servers }
        // indexOf gives the first equal entry, so with duplicates the lower index is the one
        // removed.
        val idx = location?.servers?.indexOf(server)
        if (location != null && idx != null && idx >= 0) {
            session.configStore.removeGoodServer(idx, location.name)
        }
    }

    private suspend fun saveGoodServer(scope: CoroutineScope) {
        // Records the server under its location name and its index within that location, the same
        // key used below to drop an older record.
        val servers = (session.serverSource as ServerSource).getServers()
        val loc = servers?.firstOrNull { server in it.servers } ?: return
        val locName = loc.name
        val idx = loc.servers.indexOf(server)
        if (idx < 0) return
        // The ping comes from the UI state's location of the same name and its server with the
        // same index; if either is missing, 0 is stored.
        val ping = session.uiState.value.locations
            .firstOrNull { it.name == locName }
            ?.servers
            ?.firstOrNull { it.index == idx }
            ?.ping ?: 0
        val now = System.currentTimeMillis()
        // 24 * 60 * 60 * 1000 = 86,400,000 ms; entries whose ts is at or below now minus this are
        // dropped, and an entry with no ts reads as 0 and is dropped too.
        val cutoff = now - 24L * 60 * 60 * 1000
        val arr = session.configStore.readGoodServers()
        val newArr = JSONArray()
        // Убираем записи старше суток и прежнюю запись для этого сервера
        for (i in 0 until arr.length()) {
            val o = arr.getJSONObject(i)
            if (o.optLong("ts") > cutoff && !(o.optString("loc") == locName && o.optInt("idx") == idx)) {
                newArr.put(o)
            }
        }
        val entry = JSONObject()
            .put("loc", locName)
            .put("idx", idx)
            .put("ping", ping)
            .put("ts", now)
        newArr.put(entry)
        // Обрезаем до 10 последних
        val start = maxOf(0, newArr.length() - 10)
        val last = JSONArray()
        for (i in start until newArr.length()) last.put(newArr.getJSONObject(i))
        // The trimmed array replaces the stored good_servers string; apply writes the change
        // asynchronously.
        session.configStore.prefs.edit()
            .putString("good_servers", last.toString())
            .apply()
    }

    private suspend fun failChecks(scope: CoroutineScope) {
        // The current server goes into triedServers before selecting, so selectExcluding skips
        // it. If nothing else is left, this returns before the failure is recorded.
        session.currentServer?.let { session.triedServers.add(it) }
        val nextServer = session.candidateSelector.selectExcluding(
            session.selectedKey,
            session.triedServers,
            session.currentGroup
        ) ?: return
        session.analytics.recordFailure(session.selectedKey, "checks_failed")
        // The failed server's record is removed by a kind 2 task launched on the view model scope;
        // it is not awaited and may finish after the switch below.
        val failed = session.currentServer
        if (failed != null) {
            session.viewModelScope.launch(session.dispatcher) {
                ConnectCoroutine(2, failed, session).run(this)
            }
        }
        session.isSwitching = true
        session.sendEffect(StateEffect.Retry)
        // Ждём, пока прежнее соединение будет закрыто
        (session.connectionRepository as VpnStateRepositoryImpl).state.first { it == ConnectionState.DISCONNECTED }
        session.connectionRepository.updateState(ConnectionState.CONNECTING)
        // currentServer still names the failed server until the old connection has reported
        // DISCONNECTED.
        session.currentServer = nextServer
        session.connectSelected(nextServer)
        session.sendEffect(StateEffect.ServerChanged(displayId(nextServer), nextServer.displayName, nextServer.flagEmoji))
        session.isSwitching = false
    }
}
