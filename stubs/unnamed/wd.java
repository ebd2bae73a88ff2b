package unnamed;

/** Stand-in for a compiled lambda class (Kotlin lambdas merged under one name, picked by kind) that Defaults holds. */
public final class wd {
    public final int kind;

    public wd(int kind) {
        this.kind = kind;
    }
}
