package unnamed;

/** Stand-in for material3's ColorScheme.fromToken under the name the app uses: the palette's colour for a token, else unspecified. */
public final class PaletteColors {
    /** Color.Unspecified, packed. */
    public static final long UNSPECIFIED = 0x10L;

    public static long resolve(ColorPalette palette, Object token) {
        Long color = palette.colors.get(token);
        return color != null ? color : UNSPECIFIED;
    }
}
