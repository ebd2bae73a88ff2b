package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Arrangement constants and Modifier.clip under a name the app's files
 * use; connectButton hands on to the app's connection-check button (MainScreenUi).
 */
public final class Arrangements {
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final re Top = new re(Arrangement.INSTANCE.getTop());

    public static ComposeModifier clip(androidx.compose.ui.Modifier modifier, Shape shape) {
        return unnamed.interop.Interop.clip(ComposeModifierKt.r(modifier), shape);
    }

    public static void connectButton(Function0 onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        MainScreenUiKt.ConnectionCheckButton(onClick, ComposeModifierKt.r(modifier), composer, 0);
    }
}
