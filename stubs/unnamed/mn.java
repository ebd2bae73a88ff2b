package unnamed;

import java.nio.charset.Charset;

/** Stand-in for Kotlin's Charsets under its obfuscated name: a is UTF_8. */
public final class mn extends TextCharsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
