package unnamed;

/** Stand-in for kotlinx.coroutines' resume token (an internal Symbol): wraps the real token. */
public final class ResumeToken {
    public final Object real;

    public ResumeToken(Object real) {
        this.real = real;
    }
}
