package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The custom-groups manager's view model: the id of the group open in the editor (editingGroupId; selectedGroup
 * and state are the same flow) and the servers a group can hold (servers), the subscription's cached servers. Its actions are the compiled lambdas
 * CaseFunction 4–7 (close editor, select all, clear, delete the edited group), ReceiverActionLambda 1–6
 * (open editor, delete, rename, toggle a server or a country, count a group's servers) and TargetAction 8 (create).
 */
class GroupCreator(@JvmField val repository: GroupRepository, serverSource: ServerSource) : ViewModel() {
    @JvmField val editingGroupId = b22(MutableStateFlow<String?>(null))
    @JvmField val selectedGroup: GroupState = editingGroupId
    @JvmField val state: GroupState = editingGroupId

    @JvmField val servers = b22(MutableStateFlow(serverSource.loadCachedConfigs().orEmpty().flatMap { it.servers }))
}

/** A country's servers in the group editor: its rows, and how many of them the edited group holds. */
class CountrySection(@JvmField val name: String, @JvmField val servers: ArrayList<ServerRef>, private val count: Int) {
    fun selectedCount(): Int = count
}

/** A server row of the group editor: the server's tag (its id in a group), its name, whether the group holds it. */
class ServerRef(@JvmField val id: String, @JvmField val name: String, @JvmField val selected: Boolean)
