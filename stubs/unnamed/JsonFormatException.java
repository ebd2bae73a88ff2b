package unnamed;

/** Stand-in for Gson's MalformedJsonException (an IOException) under its obfuscated name. */
public class JsonFormatException extends java.io.IOException {
}
