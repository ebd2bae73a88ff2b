package unnamed;

/**
 * Stand-in for Kotlin's Result.Failure (internal in the stdlib) under the name the app uses: the
 * failed value of a runCatching, holding its exception. ErrorResult is its other name.
 */
public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
