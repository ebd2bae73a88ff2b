package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for the app's text font family constant under its obfuscated name: the default family. */
public final class DefaultFontFamily {
    public static final FontFamilyHolder a = new FontFamilyHolder(FontFamily.Companion.getDefault());
}
