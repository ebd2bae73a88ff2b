package unnamed;

/** Stand-in for Compose's TextAlign (boxed, by its value: 3 is Center) under a name the app's files use. */
public class TextStyleOption {
    public final int value;

    public TextStyleOption(int value) {
        this.value = value;
    }
}
