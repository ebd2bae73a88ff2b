/*
 * Captures every argument of one LocationSelectorComponents.OptionsList call and replays that call
 * when invoked with a composer, so the option list can be recomposed by itself. The composer
 * arrives as the first invoke argument and is cast to ComposeScope. The second argument is
 * ignored, and the stored changedBits are reused instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LocationSelectorComponents.OptionsList. */
public final class OptionsListBlock implements Function2 {
    private final VpnScope connectionConfig;
    private final List options;
    private final List groups;
    private final boolean disabled;
    private final OptionListener listener;
    private final Function0 callback;
    private final Modifier modifier;
    private final int changedBits;

    public OptionsListBlock(VpnScope connectionConfig, List options, List groups, boolean disabled, OptionListener listener,
            Function0 callback, Modifier modifier, int changedBits) {
        this.connectionConfig = connectionConfig;
        this.options = options;
        this.groups = groups;
        this.disabled = disabled;
        this.listener = listener;
        this.callback = callback;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is ORed into changedBits before updateChangedFlags, so a saved value of 4 goes in
        // as 5.
        LocationSelectorComponents.OptionsList(connectionConfig, options, groups, disabled, listener, callback, modifier,
                (ComposeScope) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
