package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for the app's text font family constant under its obfuscated name: the default family. */
public final class re2 {
    public static final pb0 a = new pb0(FontFamily.Companion.getDefault());
}
