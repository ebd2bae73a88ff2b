package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.interop.ScreenInterop;

/** Stand-in for Compose helpers (remembered composable lambdas, scrolling, insets) and Kotlin collection/stream helpers under a name the app's files use. */
public final class ComposeHelpers {
    /** The outlined composite-key update of an inlined Layout (see s2). */
    public static void updateKeyHash(int key, Composer composer, Function2 setKey, Composer composer2, Function1 apply) {
        s2.y(key, composer, setKey, composer2, apply);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposedLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** Modifier.graphicsLayer(block) */
    public static ComposeModifier graphicsLayer(androidx.compose.ui.Modifier modifier, Function1 block) {
        return unnamed.interop.Interop.graphicsLayer(ComposeModifierKt.r(modifier), block);
    }

    /** BackHandler(enabled, onBack); the enabled argument is its default (true). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        ScreenInterop.backHandler(onBack, composer, 0);
    }

    /** Modifier.windowInsetsPadding(navigation bars, bottom side) */
    public static ComposeModifier bottomInsetsPadding(androidx.compose.ui.Modifier modifier) {
        return ScreenInterop.bottomInsetsPadding(ComposeModifierKt.r(modifier));
    }

    /** Modifier.statusBarsPadding() */
    public static ComposeModifier topInsetsPadding(androidx.compose.ui.Modifier modifier) {
        return ScreenInterop.topInsetsPadding(ComposeModifierKt.r(modifier));
    }

    /** Modifier.safeDrawingPadding() */
    public static ComposeModifier insetsPadding(androidx.compose.ui.Modifier modifier) {
        return ScreenInterop.insetsPadding(ComposeModifierKt.r(modifier));
    }

    /** rememberScrollState() */
    public static ScrollState rememberScrollState(Composer composer) {
        return yo.S(composer);
    }

    /** Modifier.verticalScroll(state) with its default mask */
    public static ComposeModifier verticalScroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return yo.j0(ComposeModifierKt.n(ComposeModifierKt.r(modifier)), state, enabled, mask);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label) whose content is a compiled lambda of (scope, composer, changed). */
    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, EnterTransitionImpl enter,
            ExitTransitionImpl exit, String label, ComposedLambda content, Composer composer, int changed) {
        ScreenInterop.animatedVisibility(visible, ComposeModifierKt.r(modifier), enter.real, exit.real, label, content, composer, 0);
    }

    /** remember { MutableInteractionSource() }: a new source, stored in the current slot. */
    public static InteractionTracker newInteractionSource(Composer composer) {
        InteractionTracker source = new InteractionTracker();
        composer.updateRememberedValue(source);
        return source;
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** Kotlin's throwCountOverflow */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposedLambda rememberLambda(int key, Object block, Composer composer) {
        return new ComposedLambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    /** ColumnScope.AnimatedVisibility(visible, content) with the default modifier, transitions and label; the content's receiver is a AnimatedVisibilityScopeHolder */
    public static void columnAnimatedVisibility(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, Object modifier,
            Object enter, Object exit, String label, ComposedLambda content, Composer composer, int changed, int defaults) {
        unnamed.interop.Interop.columnVisibility(scope, visible, content, composer, 0);
    }
}
