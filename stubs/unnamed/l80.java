package unnamed;

/** Stand-in for Gson's MalformedJsonException (an IOException) under its obfuscated name. */
public class l80 extends java.io.IOException {
}
