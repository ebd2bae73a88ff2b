package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click of ServerListContent's auto row: hands the auto entry's id to onSelectServer. The kind is not used. */
public final class ServerSelectBlock implements Function0 {
    private final ItemCallback onSelectServer;
    private final ServerInfo server;

    public ServerSelectBlock(int kind, ItemCallback onSelectServer, ServerInfo server) {
        this.onSelectServer = onSelectServer;
        this.server = server;
    }

    @Override
    public Object invoke() {
        onSelectServer.invoke(server.id);
        return Unit.INSTANCE;
    }
}
