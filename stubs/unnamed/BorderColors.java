package unnamed;

/** Stand-in for the app's border colour constants under a name the app's files use. */
public final class BorderColors {
    /** White at 10% alpha, the thin outline of panels and round buttons. */
    public static final long subtle = jm0.f(0x1AFFFFFFL);
}
