/*
 * Stores one ServerGroupSection call's arguments and replays that call when Compose restarts its
 * scope. These are the entries, the selected server and ping, the id set, the mode flag, five
 * callbacks and a modifier. Unlike ServerGroupListBlock, it keeps a single changed word and no
 * defaults mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.ServerGroupSection. */
public final class ServerGroupSectionBlock implements Function2 {
    private final List list;
    private final String selectedServerId;
    private final Integer selectedPing;
    private final boolean pingRefreshing;
    private final Set set;
    private final boolean groupMode;
    private final ItemCallback onSelectServer;
    private final PairCallback onServerClick;
    private final ItemCallback onGroupClick;
    private final Function0 onRefreshPing;
    private final Function0 onOpenGroup;
    private final Modifier modifier;
    /**
     * Changed bits of the original call, reused because invoke ignores the value Compose passes
     * it.
     */
    private final int changed;

    public ServerGroupSectionBlock(List list, String selectedServerId, Integer selectedPing, boolean pingRefreshing, Set set, boolean groupMode, ItemCallback onSelectServer, PairCallback onServerClick, ItemCallback onGroupClick, Function0 onRefreshPing, Function0 onOpenGroup, Modifier modifier, int changed) {
        this.list = list;
        this.selectedServerId = selectedServerId;
        this.selectedPing = selectedPing;
        this.pingRefreshing = pingRefreshing;
        this.set = set;
        this.groupMode = groupMode;
        this.onSelectServer = onSelectServer;
        this.onServerClick = onServerClick;
        this.onGroupClick = onGroupClick;
        this.onRefreshPing = onRefreshPing;
        this.onOpenGroup = onOpenGroup;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Setting the low bit forces the section to run its body on restart rather than skip.
     * updateChangedFlags then adjusts the saved bits for the new composition, and the composer is
     * cast to the type the section takes.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ServerListContent.ServerGroupSection(list, selectedServerId, selectedPing, pingRefreshing, set, groupMode, onSelectServer, onServerClick, onGroupClick,
                onRefreshPing, onOpenGroup, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
