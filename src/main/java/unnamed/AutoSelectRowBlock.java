/*
 * Keeps one AutoSelectRow call's arguments so the row can be recomposed with them. invoke ignores
 * its second argument and casts the first to Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ServerListContent.AutoSelectRow. The kind the call passes is not used. */
public final class AutoSelectRowBlock implements Function2 {
    private final boolean selected;
    private final Function0 onClick;
    private final boolean large;
    private final String subtitle;
    private final int changed;

    /**
     * Only five of the six constructor arguments are stored.
     */
    public AutoSelectRowBlock(boolean selected, Function0 onClick, boolean large, String subtitle, int changed, int kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.large = large;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is set on the saved changed bits before updateChangedFlags, and the result goes
        // last, after the composer.
        ServerListContent.AutoSelectRow(selected, onClick, large, subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
