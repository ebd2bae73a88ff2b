/*
 * Answers the visibility check by casting its ListHost to NodeLink and reading flag n of its a.
 */
package unnamed;

public final class PredicateAdapter implements VisibilityCheck {
    public final ListHost source;

    public PredicateAdapter(ListHost state) {
        this.source = state;
    }

    @Override
    public final boolean q() {
        return ((NodeLink) this.source).a.n;
    }
}
