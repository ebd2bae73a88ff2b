package unnamed;

/** Stand-in for Compose's TextAlign (boxed, by its value: 3 is Center) under another name the app's files use. */
public final class TextAlign extends TextStyleOption {
    public TextAlign(int value) {
        super(value);
    }
}
