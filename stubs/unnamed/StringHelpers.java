package unnamed;

/** Stand-in for Kotlin's string helpers (G is indexOf with its default mask). */
public final class StringHelpers extends TextUtil {
    public static int G(CharSequence text, char c, int startIndex, int mask) {
        return indexOf(text, c, startIndex, mask);
    }

    /** CharSequence.isBlank() */
    public static boolean J(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
