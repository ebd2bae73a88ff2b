@file:JvmName("ServerListParts")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The servers of an expanded group card, one ServerListContent.ServerItem each, numbered from 1.
 * selectedPing is the selected server's index (the card passes it only while the card is selected).
 */
@Composable
fun ServerCardServers(serverInfo: ServerInfo, selectedPing: Int?, pingRefreshing: Boolean, onSelectServer: ItemCallback, onRefreshPing: Function0<*>?) {
    Column(Modifier.fillMaxWidth().padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (server in serverInfo.servers) {
            ServerListContent.ServerItem(
                server, server.index + 1, selectedPing == server.index, pingRefreshing, { onSelectServer.invoke(server.index) }, onRefreshPing,
                ComposerWrapper.wrap(currentComposer), 0,
            )
        }
    }
}

/**
 * Content of ServerListContent.ServerGroupList's lazy list: one ServerGroupCard per regular entry,
 * keyed by id. A tap on a card selects its location (onSelectServer with its id), a server in it
 * onServerClick(id, index), its ping label pings that location (onGroupClick with its id); set holds
 * the ids being pinged. Only the selected card gets selectedPing (the selected server) and subtitle.
 */
class ServerGroupListItems(
    private val regular: List<ServerInfo>, private val selectedServerId: String?, private val selectedPing: Int?,
    private val pingRefreshing: Boolean, private val set: Set<*>, private val onSelectServer: ItemCallback,
    private val onServerClick: PairCallback, private val onGroupClick: ItemCallback, private val large: Boolean,
    private val subtitle: String?,
) : ItemCallback {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).itemsIndexed(regular, key = { _, info -> info.id }) { _, info ->
            val selected = info.id == selectedServerId
            ServerListContent.ServerGroupCard(
                info, selected, if (selected) selectedPing else null, pingRefreshing || set.contains(info.id),
                { onSelectServer.invoke(info.id) }, ItemCallback { index -> onServerClick.invoke(info.id, index) },
                { onGroupClick.invoke(info.id) }, large, if (selected) subtitle else null, ComposerWrapper.wrap(currentComposer), 0,
            )
        }
        return Unit
    }
}
