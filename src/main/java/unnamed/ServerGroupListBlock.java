/*
 * Records one ServerGroupList call (its entries, selection, ping state, callbacks and layout
 * options) so Compose can replay it when that call's scope restarts. The call has more parameters
 * than one changed word covers, so it carries two words of changed bits and a defaults mask, and
 * invoke passes all three back.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.ServerGroupList. */
public final class ServerGroupListBlock implements Function2 {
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
    private final boolean large;
    private final String subtitle;
    /**
     * changed covers the first parameters and carries the force bit; changed1 covers the rest.
     */
    private final int changed;
    private final int changed1;
    /**
     * Bit mask of the parameters the first call left to their defaults. Passing it back unchanged
     * makes the restart fill in the same defaults.
     */
    private final int defaults;

    public ServerGroupListBlock(List list, String selectedServerId, Integer selectedPing, boolean pingRefreshing, Set set, boolean groupMode, ItemCallback onSelectServer, PairCallback onServerClick, ItemCallback onGroupClick, Function0 onRefreshPing, Function0 onOpenGroup, Modifier modifier, boolean large, String subtitle, int changed, int changed1, int defaults) {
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
        this.large = large;
        this.subtitle = subtitle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Only the first word gets the low force bit, since the force flag lives there. Both words
     * pass through updateChangedFlags before the call.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ServerListContent.ServerGroupList(list, selectedServerId, selectedPing, pingRefreshing, set, groupMode, onSelectServer, onServerClick, onGroupClick, onRefreshPing,
                onOpenGroup, modifier, large, subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
