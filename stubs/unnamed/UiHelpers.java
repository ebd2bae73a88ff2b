package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's collectAsState under a name the app's files use; noServersDialog hands
 * on to the app's no-servers dialog (MainScreenUi), flagIcon to its country flag (ServerBadge).
 */
public final class UiHelpers {
    public static State collectState(Object flow, Composer composer) {
        return unnamed.interop.ScreenInterop.collectState(flow, composer, 0);
    }

    public static void noServersDialog(Function0 onDismiss, Composer composer, int changed) {
        MainScreenUiKt.NoServersDialog(onDismiss, composer, 0);
    }

    /** The flag of a country code (lower case, "" for none) with its name as description. */
    public static void flagIcon(String code, String name, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ServerBadge.show(new Country(code, name, code), ComposeModifierKt.n(ComposeModifierKt.r(modifier)), 44.0F, composer, 0);
    }
}
