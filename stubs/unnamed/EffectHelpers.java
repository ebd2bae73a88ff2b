package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's effects (LaunchedEffect, rememberCoroutineScope, Animatable) under a name
 * the app's files use; tabRow hands on to the app's tab row (MainScreenUi).
 */
public final class EffectHelpers {
    /** LaunchedEffect(key) running a compiled suspend block (a Function2 of scope and continuation). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        unnamed.interop.ScreenInterop.launchedEffect(key, block, composer, 0);
    }

    /** Hands each new value to observer (in an effect keyed on the value). */
    public static void observeState(Object value, Function1 observer, Composer composer) {
        unnamed.interop.ScreenInterop.observeState(value, observer, composer, 0);
    }

    /** The scope of rememberCoroutineScope (the caller stores it): cancelled when it leaves the composition. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return new RememberedScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    /** Animatable(initialValue) */
    public static Animatable rememberAnimatable(float initialValue) {
        return unnamed.interop.ScreenInterop.animatable(initialValue);
    }

    public static void tabRow(List tabs, Object selected, Function1 onSelect, boolean showIcons, androidx.compose.ui.Modifier modifier,
            boolean showLabels, boolean rounded, Composer composer, int changed, int defaults) {
        MainScreenUiKt.TabRow(tabs, selected, onSelect, ComposeModifierKt.r(modifier), composer, 0);
    }
}
