package unnamed;

/** Stand-in for Kotlin's require/check failures under the name the app uses: they throw IllegalArgumentException. */
public final class IllegalStateHandler {
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
