/*
 * Holds the arguments of one SelectableChip call and replays them when Compose restarts that
 * call's scope: invoke takes the composer it is given and repeats the call with the same label,
 * flags and click handler.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LocationSelectorComponents.SelectableChip. */
public final class SelectableChipBlock implements Function2 {
    private final String label;
    private final boolean selected;
    private final boolean isGroup;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changedBits;

    public SelectableChipBlock(String label, boolean selected, boolean isGroup, boolean enabled, Function0 onClick, int changedBits) {
        this.label = label;
        this.selected = selected;
        this.isGroup = isGroup;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    /**
     * The changed value Compose passes is ignored. The stored bits get the low force bit, so the
     * chip runs its body again instead of skipping.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        LocationSelectorComponents.SelectableChip(label, selected, isGroup, enabled, onClick, (ComposeScope) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
