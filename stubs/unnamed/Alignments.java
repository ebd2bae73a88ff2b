package unnamed;

/** Stand-in for Compose's Alignment constants under a name the app's files use. */
public final class Alignments {
    public static final Alignment CENTER = rf0.g;
}
