package unnamed;

/** The compiled alignment lambda of a spaced arrangement under its obfuscated name (see IllegalStateHelper). */
public final class w2 extends IllegalStateHelper {
    public w2(int kind) {
        super(kind);
    }
}
