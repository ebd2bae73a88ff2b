/*
 * Re-runs ServerListContent.EmptyGroupContent with the onOpenGroup callback captured here whenever
 * Compose restarts it, rebuilding the changed flags from the value saved at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.EmptyGroupContent. The kind the call passes is not used. */
public final class EmptyGroupContentBlock implements Function2 {
    private final int changed;
    private final Function0 onOpenGroup;

    public EmptyGroupContentBlock(int changed, int kind, Function0 onOpenGroup) {
        this.changed = changed;
        this.onOpenGroup = onOpenGroup;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changed argument Compose passes is ignored; the saved flags with bit 0 set go
        // through updateChangedFlags instead.
        ServerListContent.EmptyGroupContent(onOpenGroup, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
