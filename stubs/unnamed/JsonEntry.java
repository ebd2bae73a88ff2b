package unnamed;

/** Stand-in for Kotlin's Pair (a gradient stop: offset to colour) under another name the app's files use. */
public final class JsonEntry extends Pair<Object, Object> {
    public JsonEntry(Object first, Object second) {
        super(first, second);
    }
}
