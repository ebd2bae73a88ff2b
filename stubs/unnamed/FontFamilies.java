package unnamed;

/** Stand-in for the app's text font family under a name the decompiled files use (see re2). */
public final class FontFamilies {
    public static final TypefaceFamily defaultFamily = re2.a;
    public static final FontFamilyRef DEFAULT = re2.a;
    public static final pb0 appFontFamily = re2.a;
    public static final androidx.compose.ui.text.font.FontFamily Default = re2.a.real;
}
