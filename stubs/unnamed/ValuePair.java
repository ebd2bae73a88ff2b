package unnamed;

/** Stand-in for Kotlin's Pair under another name the app uses (CountryEntry extends it). */
public class ValuePair extends Pair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
