package unnamed;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit under another name the decompiled files use (see wf2). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {}
}
