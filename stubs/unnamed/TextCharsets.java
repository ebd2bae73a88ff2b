package unnamed;

import java.nio.charset.Charset;

/** Stand-in for Kotlin's Charsets under the name the app uses: hands on to the real constants. */
public class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
