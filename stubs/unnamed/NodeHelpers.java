package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's node helpers (the outlined composite-key update, remember { MutableInteractionSource() }) under a name the app's files use. */
public final class NodeHelpers {
    public static void updateCompositeKey(int key, Composer composer, Function2 setKey, Composer composer2, Function1 apply) {
        s2.y(key, composer, setKey, composer2, apply);
    }

    /** A new source, stored in the current slot. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }
}
