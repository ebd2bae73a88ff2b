package unnamed;

/** Stand-in for okio's Base64 alphabets under the name the app uses. */
public final class Base64Alphabet {
    public static final byte[] STANDARD =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(kotlin.text.Charsets.US_ASCII);
}
