package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Kotlin's Unit under another name the app's files use (see kotlin.Unit); instances are
 * Compose's TextUnit boxed (a packed value), as MultiSwitchFunction's savers build them.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    public final long value;

    public UnitValue(long value) {
        this.value = value;
    }

    /** The TextUnit */
    public Object getReal() {
        return unnamed.interop.Interop.textUnitBox(value);
    }
}
