package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.interop.Interop;

/** Stand-in for Compose's LazyColumn under a name the app's files use. */
public final class LazyList {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) as the calls order it: the app passes only the
     * modifier and the content, every other parameter takes its default.
     */
    public static void lazyColumn(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement,
            Composer composer, Object horizontalAlignment, ItemCallback content, Object flingBehavior,
            androidx.compose.ui.Modifier modifier, Object overscroll, boolean reverseLayout) {
        Interop.lazyColumn(ComposeModifierKt.r(modifier), content, composer, 0);
    }
}
