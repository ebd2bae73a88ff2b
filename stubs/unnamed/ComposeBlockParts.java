package unnamed;

import android.view.View;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * Stand-ins for the Compose library pieces ComposeBlockLambda's library cases name under their own
 * names: LazyLayout's body (case 0), a labelled row item (case 1), a dropdown menu (case 3) and
 * BasicTextField's cursor (its default case). Thin adapters handing on to Compose (foundation's
 * lazy-layout and cursor internals, SubcomposeLayout, the effects); see ComposeBlockParts.kt.
 */

/** Compose's LazyLayoutPrefetchState. */
final class PrefetchState {
    final LazyLayoutPrefetchState real;

    PrefetchState(LazyLayoutPrefetchState real) {
        this.real = real;
    }
}

/** A lazy layout's measure policy: (LazyLayoutMeasureScope, Constraints) to MeasureResult. */
interface LazyMeasurePolicy extends Function2 {
}

/** Compose's SaveableStateHolder (LazySaveableStateHolderProvider's content receives it). */
final class SaveableStateHolderRef {
    final SaveableStateHolder real;

    SaveableStateHolderRef(SaveableStateHolder real) {
        this.real = real;
    }
}

/** A compiled no-argument lambda; kind 15 invokes the item provider held by a State (rememberUpdatedState). */
final class ba implements Function0 {
    private final Object captured;

    ba(Object captured, int kind) {
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return ((Function0) ((androidx.compose.runtime.State) captured).getValue()).invoke();
    }
}

/** Compose's LazyLayoutItemContentFactory. */
final class ks0 {
    final LazyLayoutItemContentFactory real;

    ks0(SaveableStateHolderRef stateHolder, Function0 itemProvider) {
        real = new LazyLayoutItemContentFactory(stateHolder.real, itemProvider);
    }
}

/** Compose's SubcomposeLayoutState, with LazyLayout's item reuse policy over the factory the policy stand-in holds. */
final class k32 {
    final SubcomposeLayoutState real;

    k32(sl0 policy) {
        try {
            java.lang.reflect.Constructor<?> reuse = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy")
                    .getDeclaredConstructor(LazyLayoutItemContentFactory.class);
            reuse.setAccessible(true);
            real = new SubcomposeLayoutState((SubcomposeSlotReusePolicy) reuse.newInstance(((ks0) policy.b).real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/** Compose's PrefetchScheduler. */
interface tj1 extends PrefetchScheduler {
}

/** The prefetch scheduler set for every lazy layout (none: each view keeps its own). */
final class vj1 {
    static tj1 a;
}

/** Compose's LocalView. */
final class LocalViewHolder {
    static final CompositionLocal<View> f = AndroidCompositionLocals_androidKt.getLocalView();
}

/** Compose's AndroidPrefetchScheduler for a view. */
final class f9 implements tj1 {
    private final AndroidPrefetchScheduler real;

    f9(View view) {
        real = new AndroidPrefetchScheduler(view);
    }

    @Override
    public void schedulePrefetch(PrefetchRequest request) {
        real.schedulePrefetch(request);
    }
}

/** LazyLayout's prefetch effect (kind 6): the prefetch state gets a handle provider until the effect leaves. */
final class PrefetchEffect implements pd0 {
    private final PrefetchState prefetchState;
    private final ks0 factory;
    private final k32 subcomposeState;
    private final tj1 scheduler;

    PrefetchEffect(PrefetchState prefetchState, ks0 factory, k32 subcomposeState, tj1 scheduler, int kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
    }

    @Override
    public Object invoke(Object scope) {
        prefetchState.real.setPrefetchHandleProvider$foundation_release(
                new PrefetchHandleProvider(factory.real, subcomposeState.real, scheduler));
        return (DisposableEffectResult) () -> prefetchState.real.setPrefetchHandleProvider$foundation_release(null);
    }
}

/** Compose's DisposableEffect(keys) and LaunchedEffect(key1, key2). */
final class rm2 {
    static void h(Object[] keys, pd0 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    static void j(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}

/** LazyLayout's default prefetch flag. */
final class PrefetchDefaults {
    static final int a = 0;
}

/** Compose's traversablePrefetchState modifier. */
final class PrefetchStateModifier extends Mod {
    PrefetchStateModifier(PrefetchState prefetchState) {
        super(LazyLayoutPrefetchStateKt.traversablePrefetchState(androidx.compose.ui.Modifier.Companion, prefetchState.real));
    }
}

/** Compose's SubcomposeLayout(state, modifier, measurePolicy). */
final class SubcomposeLayouts {
    static void g(k32 state, ComposeModifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(state.real, modifier.getReal(), measurePolicy, composer, 0, 0);
    }
}

/** Kotlin's require failure. */
final class RequireFailure {
    static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}

/** A window-focus reading: b is the window's isWindowFocused state. */
final class WindowFocusReading implements WindowFocusInfo {
    final androidx.compose.runtime.State<Boolean> b;

    WindowFocusReading(androidx.compose.runtime.State<Boolean> b) {
        this.b = b;
    }
}

/** Compose's WindowInfo (WindowFocusReading implements it). */
interface WindowFocusInfo {
}
