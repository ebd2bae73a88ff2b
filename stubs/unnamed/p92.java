package unnamed;

/** Stand-in for a text field's layout result (Compose foundation internals) under its obfuscated name; only named. */
public interface p92 {
}
