package unnamed;

/** Stand-in for Kotlin's string helpers under its obfuscated name (G is indexOf with its default mask). */
public final class p22 extends TextUtil {
    public static int G(CharSequence text, char c, int startIndex, int mask) {
        return indexOf(text, c, startIndex, mask);
    }

    /** CharSequence.isBlank() */
    public static boolean J(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
