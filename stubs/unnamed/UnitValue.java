package unnamed;

/** Stand-in for Kotlin's Unit under another name the decompiled files use (see wf2). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
