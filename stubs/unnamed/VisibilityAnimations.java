package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import unnamed.interop.Interop;

/** Stand-in for Compose's ColumnScope.AnimatedVisibility and rememberComposableLambda under a name the app's files use. */
public final class VisibilityAnimations {
    /** rememberComposableLambda(key, tracked = true, block) (see ComposeHelpers) */
    public static ComposedLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposeHelpers.rememberLambda(key, block, composer);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content); null modifier and label take the defaults. */
    public static void animatedVisibility(ColumnScope scope, boolean visible, androidx.compose.ui.Modifier modifier, ShapeHolder enter,
            ColorsHolder exit, String label, ComposedLambda content, Composer composer, int changed, int defaults) {
        Interop.animatedVisibility(scope, visible, ComposeModifierKt.r(modifier), enter.real, exit.real, label == null ? "AnimatedVisibility" : label,
                content, composer, 0);
    }
}
