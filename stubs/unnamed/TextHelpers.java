package unnamed;

/** Stands in for Kotlin's CharSequence?.isNullOrBlank under the name the files use. */
public final class TextHelpers {
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
