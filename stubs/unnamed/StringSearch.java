package unnamed;

/** Stand-in for Kotlin's string helpers (startsWith, endsWith, toIntOrNull, removePrefix) under another name; see TextUtil. */
public final class StringSearch extends TextUtil {
    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
