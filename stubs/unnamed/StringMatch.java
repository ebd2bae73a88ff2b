package unnamed;

/** Stand-in for Kotlin's string helpers (contains) under another name the app uses; see TextUtil. */
public final class StringMatch extends TextUtil {
}
