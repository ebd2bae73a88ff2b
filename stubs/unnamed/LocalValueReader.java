package unnamed;

/** Stand-in for Compose runtime's internal ValueHolder: reads a local's value from the map. */
public interface LocalValueReader {
    Object a(CompositionLocalMapHolder map);
}
