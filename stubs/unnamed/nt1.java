package unnamed;

/**
 * Stand-in for a Compose text field's state (foundation internals) under the name the app's files use:
 * d holds its layout parts, b the coordinates and c the layout result.
 */
public final class nt1 {
    public final Parts d = new Parts();

    public static final class Parts {
        public Object b;
        public Object c;
    }
}
