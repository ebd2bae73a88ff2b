/*
 * Saves the arguments of one ServerListContent.PingLabel call and calls PingLabel again with them
 * when invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.PingLabel. The kind the call passes is not used. */
public final class PingLabelBlock implements Function2 {
    private final Integer latency;
    private final boolean refreshing;
    private final boolean compact;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    /**
     * changed and defaults are stored separately because PingLabel takes them as two distinct
     * trailing arguments.
     */
    public PingLabelBlock(Integer latency, boolean refreshing, boolean compact, Function0 onClick, int changed, int defaults, int kind) {
        this.latency = latency;
        this.refreshing = refreshing;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only changed gets bit 0 set and goes through updateChangedFlags. defaults is passed
        // unchanged, and the second invoke argument is ignored.
        ServerListContent.PingLabel(latency, refreshing, compact, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
