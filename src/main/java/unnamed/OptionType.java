package unnamed;

/** A server mode as the location selector's option chips see it (ServerMode implements it). */
public interface OptionType {
    int ordinal();
}
