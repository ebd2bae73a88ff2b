/*
 * Captures a group card's server-list arguments so the card's expand animation can draw them. Each
 * time the animated content is composed, invoke hands them to ServerListParts.ServerCardServers
 * with the current composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of a ServerGroupCard's expandable list (an AnimatedVisibility content lambda): the group's servers (see ServerListParts). */
public final class ServerCardBlock implements Function3 {
    private final ServerInfo serverInfo;
    private final Integer selectedPing;
    private final boolean pingRefreshing;
    private final ItemCallback onSelectServer;
    private final Function0 onRefreshPing;

    public ServerCardBlock(ServerInfo serverInfo, Integer selectedPing, boolean pingRefreshing, ItemCallback onSelectServer, Function0 onRefreshPing) {
        this.serverInfo = serverInfo;
        this.selectedPing = selectedPing;
        this.pingRefreshing = pingRefreshing;
        this.onSelectServer = onSelectServer;
        this.onRefreshPing = onRefreshPing;
    }

    /**
     * The animation scope and the incoming changed bits go unused. Passing 0 marks no argument as
     * known unchanged, so ServerCardServers compares them itself.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerListParts.ServerCardServers(serverInfo, selectedPing, pingRefreshing, onSelectServer, onRefreshPing, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
