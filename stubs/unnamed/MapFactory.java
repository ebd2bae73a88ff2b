package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's mapOf(vararg pairs) under the name the app uses: hands on to the real one. */
public final class MapFactory {
    public static Map toMap(Pair[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toKotlin();
        }
        return MapsKt.mapOf(real);
    }

    public static Map mapOf(Pair[] pairs) {
        return toMap(pairs);
    }
}
