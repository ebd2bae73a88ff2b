package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for Compose's Spacer and Kotlin's coerceIn under a name the app's files use;
 * errorDialog hands on to the app's error dialog (MainScreenUi).
 */
public final class UiElements {
    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        unnamed.interop.ScreenInterop.spacer(ComposeModifierKt.r(modifier), composer, 0);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void errorDialog(String message, Function0 onDismiss, Composer composer, int changed) {
        MainScreenUiKt.ErrorDialog(message, onDismiss, composer, 0);
    }
}
