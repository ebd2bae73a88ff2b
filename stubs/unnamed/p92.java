package unnamed;

/** Stand-in for a text field's layout result (Compose foundation internals) under the name the app's files use; only named. */
public interface p92 {
}
