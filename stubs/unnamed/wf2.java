package unnamed;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit under the name the app's files use. */
public final class wf2 {
    public static final Unit a = Unit.INSTANCE;

    private wf2() {}
}
