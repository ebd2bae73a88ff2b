package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Intrinsics.stringPlus and the outlined composite-key update of an inlined Layout (see s2), under one name the app uses. */
public final class CompositionHelpers {
    public static void applyCompositeKey(int key, Composer composer, Function2 setKey, Composer composer2, Function1 apply) {
        s2.y(key, composer, setKey, composer2, apply);
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
