package unnamed;

/** Stand-in for Kotlin's Pair under another name the app uses. */
public final class ValuePair extends Pair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
