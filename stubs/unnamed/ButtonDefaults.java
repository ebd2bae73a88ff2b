package unnamed;

/** Stand-in for material3's menu-item defaults under a name the app's files use. */
public final class ButtonDefaults {
    public static final VerticalAlignment alignment = rf0.m;
    public static final float verticalPadding = 8f;
    public static final float horizontalPadding = 12f;
    public static final float iconPadding = 12f;
    /** TextAlign.Start */
    public static final int textAlign = 5;
    public static final long fontSize = z22.e(14);
    public static final FontWeightValue fontWeight = FontWeights.f;
    public static final long lineHeight = z22.e(20);
    public static final long letterSpacing = TextUnits.create(0x100000000L, 0.1f);
}
