package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** Stand-in for Kotlin collection/stream and Compose helpers (remembered composable lambdas, scrolling) under a name the app uses. */
public final class CollectionUtils3 {
    /** rememberScrollState() */
    public static ScrollState indicationOf(Composer composer) {
        return yo.S(composer);
    }

    /** Modifier.verticalScroll(state) with its default mask */
    public static ComposeModifier applyIndication(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return yo.j0(ComposeModifierKt.n(ComposeModifierKt.r(modifier)), state, enabled, mask);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    /** Kotlin's throwCountOverflow */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposedLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposedLambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    /** rememberComposableLambda(key, tracked = true, block) under another name */
    public static ComposedLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return indicationOf(composer);
    }

    public static ComposeModifier verticalScroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return applyIndication(modifier, state, enabled, mask);
    }

    public static ComposeModifier graphicsLayer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return unnamed.interop.Interop.graphicsLayer(ComposeModifierKt.r(modifier), block);
    }

    /** ColumnScope.AnimatedVisibility(visible, content) with the default modifier, transitions and label; the content's receiver is a AnimatedVisibilityScopeHolder */
    public static void surface(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, Object modifier,
            Object enter, Object exit, String label, ComposedLambda content, Composer composer, int changed, int defaults) {
        unnamed.interop.Interop.columnVisibility(scope, visible, content, composer, 0);
    }
}
