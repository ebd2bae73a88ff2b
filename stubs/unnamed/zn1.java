package unnamed;

/** Stand-in for Kotlin's Result.Failure under its obfuscated name. */
public final class zn1 extends ResultFailure {
    public zn1(Throwable exception) {
        super(exception);
    }
}
