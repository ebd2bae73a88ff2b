package unnamed;

/** Stand-in for an input-method listener interface (no callbacks are used) under a name the decompiled files use. */
public interface ImeListener {
}
