package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stands in for the composable Item(id, value) RecomposeBlock restarts (which one is not known): as the project's
 * composables read an int and a long, the drawable id drawn as an icon tinted with the colour value.
 */
public final class ItemComposables {
    public static void Item(int id, long value, Composer composer, int changed) {
        unnamed.interop.Interop.icon(PainterResources.painterResource(id, composer, 0), null, androidx.compose.ui.Modifier.Companion, value, composer, 0);
    }
}
