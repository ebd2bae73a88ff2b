package unnamed;

/** Stand-in for Gson's JsonParseException (JsonIOException, JsonSyntaxException) under its obfuscated name. */
public class po0 extends com.google.gson.JsonParseException {
    public po0(Throwable cause) {
        super(cause);
    }
}
