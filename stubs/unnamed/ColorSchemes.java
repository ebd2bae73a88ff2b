package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/** Stand-in for material3's LocalColorScheme and ColorScheme.fromToken under the name SettingsComposables uses. */
public final class ColorSchemes {
    public static final ColorSchemeLocal LOCAL_COLOR_SCHEME = new ColorSchemeLocal();

    static CompositionLocal<?> realLocal() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    /** The current colour scheme's colour for a token, packed. */
    public static long fromToken(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.fromToken(composer.consume(ColorSchemeKt.getLocalColorScheme()), token);
    }
}
