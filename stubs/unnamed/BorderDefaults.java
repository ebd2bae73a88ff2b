package unnamed;

/** Stand-in for Compose's default shadow colour under a name the app's files use. */
public final class BorderDefaults {
    /** DefaultShadowColor (black) */
    public static final long color = jm0.f(0xFF000000L);
}
