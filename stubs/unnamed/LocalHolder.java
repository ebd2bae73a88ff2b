package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's compositionLocalOf local: wraps the real one. */
public class LocalHolder {
    public final ProvidableCompositionLocal<Object> real;

    public LocalHolder(Function0<Object> defaultFactory) {
        real = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}
