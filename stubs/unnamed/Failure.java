package unnamed;

/** Stand-in for Kotlin's Result.Failure under another name the app uses. */
public final class Failure extends ResultFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
