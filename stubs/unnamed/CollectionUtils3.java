package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stand-in for Compose helpers (remembered composable lambdas, scrolling) under a name the decompiled files use. */
public final class CollectionUtils3 {
    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberScrollState() */
    public static ScrollState indicationOf(Composer composer) {
        return yo.S(composer);
    }

    /** Modifier.verticalScroll(state) with its default mask */
    public static n31 applyIndication(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return yo.j0(N31Kt.n(N31Kt.r(modifier)), state, enabled, mask);
    }
}
