package unnamed;

/** Stand-in for Compose's WindowInsetsSides masks and their toString under a name the app's files use. */
public final class SideMasks {
    public static final int START = 9, END = 6, LEFT = 12, RIGHT = 3;

    public static void appendName(StringBuilder names, String name) {
        if (names.length() > 0) {
            names.append('|');
        }
        names.append(name);
    }
}
