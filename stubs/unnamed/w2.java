package unnamed;

/**
 * Stand-in for the compiled alignment lambda handed to te (spacedBy); kind tells which lambda it
 * was. Every kind the code builds aligns the spaced content to its start.
 */
public final class w2 {
    public final int kind;

    public w2(int kind) {
        this.kind = kind;
    }
}
