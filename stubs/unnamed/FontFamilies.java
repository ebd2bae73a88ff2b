package unnamed;

/** Stand-in for the app's text font family under a name the app's files use (see DefaultFontFamily). */
public final class FontFamilies {
    public static final TypefaceFamily defaultFamily = DefaultFontFamily.a;
    public static final FontFamilyRef DEFAULT = DefaultFontFamily.a;
    public static final FontFamilyHolder appFontFamily = DefaultFontFamily.a;
    public static final androidx.compose.ui.text.font.FontFamily Default = DefaultFontFamily.a.real;
}
