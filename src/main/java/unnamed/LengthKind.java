package unnamed;

/**
 * Declaration order fixes the ordinals: Short, Long, Indefinite.
 */
public enum LengthKind {
    Short,
    Long,
    Indefinite;

    LengthKind() {}
}
