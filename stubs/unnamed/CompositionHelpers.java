package unnamed;

/** Stand-in for Kotlin's Intrinsics.stringPlus under the name the app uses. */
public final class CompositionHelpers {
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
