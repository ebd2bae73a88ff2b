package unnamed;

/** Whether a server is a standard one or a bypass ("Обход") one. */
public enum OutboundKind {
    STANDARD,
    BYPASS
}
