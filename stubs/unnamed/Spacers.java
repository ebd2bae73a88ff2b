package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Spacer under a name the app's files use (see qt). */
public final class Spacers {
    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        qt.j(composer, ComposeModifierKt.n(ComposeModifierKt.r(modifier)));
    }
}
