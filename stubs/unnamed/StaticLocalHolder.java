package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's staticCompositionLocalOf local: wraps the real one. */
public final class StaticLocalHolder {
    public final ProvidableCompositionLocal<Object> real;

    public StaticLocalHolder(Function0<Object> defaultFactory) {
        real = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
