package unnamed;

/** Stand-in for a compiled boolean supplier of Compose's node internals (q() answers the check). */
public interface VisibilityCheck {
    boolean q();
}
