package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for the app's text font family constant: the default family. */
public final class DefaultFontFamily {
    public static final FontFamilyHolder a = new FontFamilyHolder(FontFamily.Companion.getDefault());
}
