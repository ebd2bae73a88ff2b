package unnamed;

/** Stand-in for Compose runtime's internal ValueHolder under its obfuscated name: reads a local's value from the map. */
public interface lg2 {
    Object a(dg1 map);
}
