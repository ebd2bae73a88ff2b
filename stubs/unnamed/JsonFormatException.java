package unnamed;

/** Stand-in for Gson's MalformedJsonException (an IOException). */
public class JsonFormatException extends java.io.IOException {
}
