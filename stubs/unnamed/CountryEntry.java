package unnamed;

/** Stand-in for Kotlin's Pair under another name the app uses; code and name mirror first and second. */
public final class CountryEntry extends ValuePair {
    public final Object code;
    public final Object name;

    public CountryEntry(Object code, Object name) {
        super(code, name);
        this.code = code;
        this.name = name;
    }
}
