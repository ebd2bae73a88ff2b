package unnamed;

/** Stand-in for a mutable two-slot holder (a ZipFile and its entry) under the name the app uses. */
public final class PairHolder {
    public final int arity;
    public final boolean frozen;
    public Object first;
    public Object second;

    public PairHolder(int arity, boolean frozen) {
        this.arity = arity;
        this.frozen = frozen;
    }
}
