package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's Surface and CircularProgressIndicator, Modifier.onPlaced and
 * RectangleShape under a name the app's files use; topBar and imageButton hand on to the
 * app's top bar and round icon button (MainScreenUi).
 */
public final class CommonComponents {
    public static final ShapeImpl rectangleShape = OutlineShapes.DEFAULT;

    /** Surface(modifier, shape) whose content is a compiled composable lambda. */
    public static void surface(androidx.compose.ui.Modifier modifier, Shape shape, Function2 content, Composer composer, int changed) {
        unnamed.interop.ScreenInterop.surface(ComposeModifierKt.r(modifier), shape, content, composer, 0);
    }

    /** CircularProgressIndicator(modifier) with its default mask (bit 0: modifier). */
    public static void circularProgress(androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        unnamed.interop.ScreenInterop.circularProgress(ComposeModifierKt.r(modifier), composer, 0);
    }

    public static ComposeModifier onPlaced(androidx.compose.ui.Modifier modifier, Function1 onPlaced) {
        return unnamed.interop.ScreenInterop.onPlaced(ComposeModifierKt.r(modifier), onPlaced);
    }

    public static void topBar(ConnectionState state, Function0 onSettingsClick, Function0 onKeyClick, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed) {
        MainScreenUiKt.TopBar(state, onSettingsClick, onKeyClick, ComposeModifierKt.r(modifier), composer, 0);
    }

    public static void imageButton(int icon, Function0 onClick, androidx.compose.ui.Modifier modifier, float size, float iconSize,
            String contentDescription, Composer composer, int changed, int defaults) {
        MainScreenUiKt.ImageButton(icon, onClick, ComposeModifierKt.r(modifier), size, iconSize, contentDescription, composer, 0);
    }
}
