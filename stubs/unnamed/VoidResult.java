package unnamed;

/** Stand-in for Kotlin's Unit under a name the app's files use. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
