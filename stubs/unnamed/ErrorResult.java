package unnamed;

/** Stand-in for Kotlin's Result.Failure under another name the app uses. */
public final class ErrorResult extends ResultFailure {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
