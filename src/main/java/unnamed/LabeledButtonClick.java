/*
 * A zero-argument click callback that forwards to the captured onClick and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click handler of ButtonScaffold.LabeledButton (kind 0): runs the caller's onClick. */
public final class LabeledButtonClick implements Function0 {
    public final boolean selected;
    public final Function0 onClick;
    public final int kind;

    public LabeledButtonClick(boolean selected, Function0 onClick, int kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Whatever onClick returns is dropped, so this callback always yields Unit.
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
