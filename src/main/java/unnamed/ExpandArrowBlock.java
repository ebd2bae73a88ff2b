/*
 * Re-runs ServerListContent.ExpandArrow with the expanded flag and toggle callback captured when
 * this lambda was built, so a restart redraws the same arrow with the same click action.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.ExpandArrow. The kind the call passes is not used. */
public final class ExpandArrowBlock implements Function2 {
    private final boolean expanded;
    private final Function0 onToggle;
    private final int changed;

    /**
     * kind is accepted but not stored.
     */
    public ExpandArrowBlock(boolean expanded, Function0 onToggle, int changed, int kind) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags with bit 0 set are used, not the changed argument of invoke.
        ServerListContent.ExpandArrow(expanded, onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
