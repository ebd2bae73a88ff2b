package unnamed;

/** Stand-in for Compose's VisualTransformation kinds under the name the app uses; the field shows text unchanged. */
public final class TextTransformation {
    public final int kind;

    public TextTransformation(int kind) {
        this.kind = kind;
    }
}
