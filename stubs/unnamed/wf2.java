package unnamed;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit under its obfuscated name. */
public final class wf2 {
    public static final Unit a = Unit.INSTANCE;

    private wf2() {}
}
