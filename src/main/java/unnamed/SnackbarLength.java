/*
 * Enum of three constants, Short, Long and Indefinite, in that ordinal order.
 */
package unnamed;

public enum SnackbarLength {
    Short,
    Long,
    Indefinite;

    SnackbarLength() {}
}
