package unnamed;

/** Stand-in for Compose's autofill ContentType (an autofill hint string) under a name the app's files use. */
public final class AutofillHint {
    public final String hint;

    public AutofillHint(String hint) {
        this.hint = hint;
    }
}
