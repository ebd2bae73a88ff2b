package unnamed;

/** Stand-in for Compose foundation's SelectionRegistrar under its obfuscated name: a() is its subselections. */
public interface SelectionRegistrarHolder {
    LongObjectMapHolder a();
}
