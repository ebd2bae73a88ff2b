/*
 * Keeps the arguments of one AddOrTuneButton call so it can be rerun when its restart scope is
 * invalidated. invoke ignores the changed argument it receives and uses the stored bits instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LocationSelectorComponents.AddOrTuneButton. */
public final class AddOrTuneButtonBlock implements Function2 {
    private final boolean hasGroups;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changedBits;

    public AddOrTuneButtonBlock(boolean hasGroups, boolean enabled, Function0 onClick, int changedBits) {
        this.hasGroups = hasGroups;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is cast to ComposeScope, and the call takes the flags first and then
        // onClick, in an order different from the constructor's.
        LocationSelectorComponents.AddOrTuneButton(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), (ComposeScope) composer,
                onClick, hasGroups, enabled);
        return Unit.INSTANCE;
    }
}
