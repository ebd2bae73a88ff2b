package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the outlined composite-key update of an inlined Layout under a name the decompiled files use (see s2). */
public final class CompositionHelpers {
    public static void applyCompositeKey(int key, Composer composer, Function2 setKey, Composer composer2, Function1 apply) {
        s2.y(key, composer, setKey, composer2, apply);
    }
}
