package unnamed;

/** Stand-in for Kotlin's require failure under a name the app's files use. */
public final class Checks {
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
