package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The view model's launched blocks, as the screens' compiled code creates them (owner, completion, kind).

/** Connection issues: the switch to the next untried server. */
class RestartCoroutine(private val owner: VpnViewModel, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.restart()
}

/** The update dialog's install: download, check, installer. */
class ServiceStateCoroutine(private val owner: VpnViewModel, private val update: UpdateInfo, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.installUpdate(update)
}

/** The picker's ping of one location. */
class ConnectAction(private val owner: VpnViewModel, private val location: String, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.pingLocation(location)
}

/**
 * The server-list refresh's two follow-up blocks (kind 1, then kind 0), launched once the new list is published. Kind 1
 * falls back to AUTO when the new list no longer holds the saved location, or its saved server index; a selection still
 * in the list is kept. Kind 0 has no body in the first commit and does nothing.
 */
class VpnViewModelJob(private val owner: VpnViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1 || owner.selectedLocation == "AUTO") return
        val location = owner.serversState.value.locations.firstOrNull { it.key == owner.selectedLocation }
        val index = owner.selectedServerIndex
        if (location == null || (index != null && location.servers.none { it.index == index })) owner.resetSelection()
    }
}
