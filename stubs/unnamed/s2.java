package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the outlined composite-key update of an inlined Layout, under the name the app's files use. */
public final class s2 {
    public static void y(int key, Composer composer, Function2 setKey, Composer composer2, Function1 apply) {
        x32.m(composer, setKey, key);
        x32.l(composer2, apply);
    }

    /** builder.append(value).append(last).toString() (an outlined toString tail) */
    public static String s(StringBuilder builder, long value, char last) {
        return builder.append(value).append(last).toString();
    }
}
