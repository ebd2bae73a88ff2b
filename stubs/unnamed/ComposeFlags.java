package unnamed;

/** Stand-in for Compose's updateChangedFlags under a name the app's files use (see mu). */
public final class ComposeFlags {
    public static int updateChangedFlags(int flags) {
        return mu.S(flags);
    }
}
