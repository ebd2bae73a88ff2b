package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Expand toggle of ServerListContent.ServerGroupCard: flips the card's expanded state. The kind is not used. */
public final class ToggleBlock implements Function0 {
    private final CollectorSink expanded;

    public ToggleBlock(CollectorSink expanded, int kind) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        expanded.setValue(!(Boolean) expanded.getValue());
        return Unit.INSTANCE;
    }
}
