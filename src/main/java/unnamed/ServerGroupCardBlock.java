/*
 * Keeps all arguments of one ServerGroupCard call so Compose can rerun it when the card's
 * recompose scope is invalidated. invoke casts the composer it is given and repeats the call
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.ServerGroupCard. */
public final class ServerGroupCardBlock implements Function2 {
    private final ServerInfo serverInfo;
    private final boolean selected;
    private final Integer selectedPing;
    private final boolean pingRefreshing;
    private final Function0 onClick;
    private final ItemCallback onSelectServer;
    private final Function0 onRefreshPing;
    private final boolean large;
    private final String subtitle;
    /**
     * The card's original changed bits, saved so the restart reports the same parameter state.
     */
    private final int changed;

    public ServerGroupCardBlock(ServerInfo serverInfo, boolean selected, Integer selectedPing, boolean pingRefreshing, Function0 onClick, ItemCallback onSelectServer, Function0 onRefreshPing, boolean large, String subtitle, int changed) {
        this.serverInfo = serverInfo;
        this.selected = selected;
        this.selectedPing = selectedPing;
        this.pingRefreshing = pingRefreshing;
        this.onClick = onClick;
        this.onSelectServer = onSelectServer;
        this.onRefreshPing = onRefreshPing;
        this.large = large;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    /**
     * Ignores the changed argument Compose passes. The saved bits get the low force bit, so the
     * card recomposes instead of skipping, and updateChangedFlags adapts them for the restart
     * first.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ServerListContent.ServerGroupCard(serverInfo, selected, selectedPing, pingRefreshing, onClick, onSelectServer, onRefreshPing, large, subtitle, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
