package unnamed;

/**
 * Stand-in for the compiled alignment lambda of a spaced arrangement under a name the decompiled
 * files use (w2 extends it); every kind the code builds aligns the content to its start.
 */
public class IllegalStateHelper {
    public final int kind;

    public IllegalStateHelper(int kind) {
        this.kind = kind;
    }
}
