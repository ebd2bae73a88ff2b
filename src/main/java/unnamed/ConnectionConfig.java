package unnamed;

/**
 * The scope servers are picked in: a server mode (ModeScope) or a custom group (GroupScope).
 * encode() is the "prefix:value" form stored as current_scope; storageKey() suffixes the scoped
 * selection keys.
 */
public interface ConnectionConfig {
    String storageKey();

    String encode();
}
