package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for Kotlin's setOf(vararg) under the name the app uses; Sets is another name for it. */
public class SetFactory {
    public static <T> Set<T> of(T[] items) {
        return SetsKt.setOf(items);
    }
}
