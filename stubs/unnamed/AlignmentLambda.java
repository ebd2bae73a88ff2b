package unnamed;

/** The compiled alignment lambda of a spaced arrangement under another name the app's files use (see IllegalStateHelper). */
public final class AlignmentLambda extends IllegalStateHelper {
    public AlignmentLambda(int kind) {
        super(kind);
    }
}
