package unnamed;

/** Stand-in for a compiled lambda class (Kotlin lambdas merged under one name, picked by kind) that Defaults holds. */
public final class lp2 {
    public final int kind;

    public lp2(int kind) {
        this.kind = kind;
    }
}
