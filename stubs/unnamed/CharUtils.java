package unnamed;

/** Stand-in for Kotlin's checkRadix (kotlin.text) under the name the app's files use. */
public final class CharUtils {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
