package unnamed;

/** Stand-in for the companion of Compose's Offset, read before ValueSupplier boxes an Offset (TimeValue). */
public final class OffsetCompanion {
}
