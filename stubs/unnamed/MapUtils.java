package unnamed;

import java.util.HashMap;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's hashMapOf and mapOf(vararg pairs) under the name the app uses: hands on to the real one. */
public final class MapUtils {
    public static HashMap hashMapOf(Pair[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toKotlin();
        }
        return MapsKt.hashMapOf(real);
    }

    /** Kotlin's mapOf(vararg pairs): insertion-ordered. */
    public static java.util.Map mapOf(Pair[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toKotlin();
        }
        return MapsKt.mapOf(real);
    }
}
