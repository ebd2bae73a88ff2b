package unnamed;

/** The app's theme colours (packed Compose colours) the settings screens read. */
public final class AppTheme {
    public static final int paletteId = 0;
    /** The accent: the check icons, the item icons, the text cursor. */
    public static final long accentColor = jm0.f(0xFF7867F4L);
    /** An unchecked switch's track. */
    public static final long secondaryColor = jm0.f(0xFF2A2A3EL);
    /** Subtitles and captions. */
    public static final long secondaryTextColor = jm0.f(0xFFA09EACL);
    /** The settings pages' background and the cards of their sections. */
    public static final long backgroundColor = jm0.f(0xFF16122DL);
    public static final long cardColor = jm0.f(0xFF1E1E2EL);
}
