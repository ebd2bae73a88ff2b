package unnamed;

/** Stands in for Kotlin stdlib helpers (Result.throwOnFailure, coerceIn) under the name the files use. */
public final class RuntimeHelpers {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** A failed Result's stored form, as a resumed coroutine receives it. */
    public static Object failureOf(Throwable thrown) {
        return kotlin.ResultKt.createFailure(thrown);
    }
}
