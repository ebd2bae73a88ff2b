/*
 * Keeps the icon size and changed bits of one AutoStarIcon call, so the icon can be rerun at the
 * same size.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.AutoStarIcon. */
public final class AutoStarIconBlock implements Function2 {
    private final int changed;
    private final float size;

    public AutoStarIconBlock(int changed, float size) {
        this.changed = changed;
        this.size = size;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is set on the stored bits before updateChangedFlags; the incoming changed argument
        // is not used.
        ServerListContent.AutoStarIcon(size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
