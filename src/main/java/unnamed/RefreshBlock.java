/*
 * Saves the arguments of one PingRefreshButton call and repeats that call with a composer when
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.PingRefreshButton. */
public final class RefreshBlock implements Function2 {
    private final boolean refreshing;
    private final Function0 onClick;
    private final boolean large;
    private final int changed;

    public RefreshBlock(boolean refreshing, Function0 onClick, boolean large, int changed) {
        this.refreshing = refreshing;
        this.onClick = onClick;
        this.large = large;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // PingRefreshButton takes the flags and composer first, followed by onClick, refreshing
        // and large, unlike the constructor's order. The flags are the saved changed value with
        // bit 0 set, passed through updateChangedFlags.
        ServerListContent.PingRefreshButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, onClick, refreshing, large);
        return Unit.INSTANCE;
    }
}
