package unnamed;

/**
 * Stand-in for Kotlin's Intrinsics (areEqual) under the name the app uses: hands on to the real one.
 * Equality and ClickableSurface carry it under other names.
 */
public class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
