package unnamed;

/** Stand-in for Kotlin's Result helpers (exceptionOrNull) under the name the app uses. */
public final class Results {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
