package unnamed;

/** Stand-in for Kotlin's error(message) under the name the app uses: throws IllegalStateException. */
public final class IllegalStateHelper {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
