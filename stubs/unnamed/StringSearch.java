package unnamed;

/** Stand-in for Kotlin's string helpers (startsWith, endsWith, toIntOrNull) under another name; see TextUtil. */
public final class StringSearch extends TextUtil {
}
