package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's rememberSaveable(inputs, init) under a name the app's files use. */
public final class SaveableState {
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return unnamed.interop.ScreenInterop.rememberSaveable(inputs, init, composer, 0);
    }
}
