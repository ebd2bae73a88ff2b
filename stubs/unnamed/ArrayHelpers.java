package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's copyOfRange under the name the app uses. */
public final class ArrayHelpers {
    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
