package unnamed;

/** Stand-in for an input-method listener interface (no callbacks are used) under a name the app's files use. */
public interface ImeListener {
}
