package unnamed;

/** Stand-in for a small tagged singleton of a library (one instance per index) under the name the app uses. */
public final class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
