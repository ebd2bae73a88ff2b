/*
 * Saves one ServerItem call and repeats it when Compose restarts the item's scope. The saved
 * arguments are the server's latency entry, its number as shown, the selection and ping state, and
 * two click handlers.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.ServerItem. */
public final class ServerItemBlock implements Function2 {
    private final ServerLatency serverLatency;
    private final int index;
    private final boolean selected;
    private final boolean pingRefreshing;
    private final Function0 onClick;
    private final Function0 onRefreshPing;
    private final int changed;

    public ServerItemBlock(ServerLatency serverLatency, int index, boolean selected, boolean pingRefreshing, Function0 onClick, Function0 onRefreshPing, int changed) {
        this.serverLatency = serverLatency;
        this.index = index;
        this.selected = selected;
        this.pingRefreshing = pingRefreshing;
        this.onClick = onClick;
        this.onRefreshPing = onRefreshPing;
        this.changed = changed;
    }

    /**
     * The changed value Compose hands in is ignored. The stored bits, with the force bit set and
     * passed through updateChangedFlags, make the item redraw with the same arguments.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ServerListContent.ServerItem(serverLatency, index, selected, pingRefreshing, onClick, onRefreshPing, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
