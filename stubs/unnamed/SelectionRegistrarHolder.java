package unnamed;

/** Stand-in for Compose foundation's SelectionRegistrar: a() is its subselections. */
public interface SelectionRegistrarHolder {
    LongObjectMapHolder a();
}
