package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click handlers of the location selector's chips (kind 20 a mode, 21 a group): hand the chip's scope to the listener. */
public final class OptionClickHandler implements Function0 {
    public final int kind;
    public final OptionListener listener;
    public final VpnScope key;

    public OptionClickHandler(int kind, OptionListener listener, VpnScope key) {
        this.kind = kind;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public Object invoke() {
        listener.invoke(key);
        return Unit.INSTANCE;
    }
}
