package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LocationSelectorComponents.SelectableChip. */
public final class SelectableChipBlock implements Function2 {
    private final String tag;
    private final boolean closable;
    private final boolean autoDismissMs;
    private final boolean syncHint;
    private final Function0 onClick;
    private final int changedBits;

    public SelectableChipBlock(String tag, boolean closable, boolean autoDismissMs, boolean syncHint, Function0 onClick, int changedBits) {
        this.tag = tag;
        this.closable = closable;
        this.autoDismissMs = autoDismissMs;
        this.syncHint = syncHint;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LocationSelectorComponents.SelectableChip(tag, closable, autoDismissMs, syncHint, onClick, (ComposeScope) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
