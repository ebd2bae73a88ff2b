package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Compose's Updater (set, reconcile) under the name the app's files use. */
public final class x32 {
    /** The real value behind a stand-in wrapper. */
    static Object unwrap(Object value) {
        if (value instanceof Modifier) return ((Modifier) value).getReal();
        if (value instanceof CompositionLocalMapHolder) return ((CompositionLocalMapHolder) value).real;
        if (value instanceof RowMeasurePolicyAdapter) return ((RowMeasurePolicyAdapter) value).real;
        if (value instanceof ColumnMeasurePolicyAdapter) return ((ColumnMeasurePolicyAdapter) value).real;
        if (value instanceof BoxMeasurePolicyAdapter) return ((BoxMeasurePolicyAdapter) value).real;
        return value;
    }

    /** Updater.set: applies block to the node when value is new. */
    public static void m(Composer composer, Function2 block, Object value) {
        Object real = unwrap(value);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, block);
        }
    }

    /** Updater.reconcile: applies block to the node on every composition. */
    public static void l(Composer composer, Function1 block) {
        Function2<Object, Object, Unit> applyBlock = (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        };
        composer.apply(Unit.INSTANCE, applyBlock);
    }
}
