package unnamed;

/** Stand-in for Gson's JsonParseException (JsonIOException, JsonSyntaxException). */
public class GsonParseException extends com.google.gson.JsonParseException {
    public GsonParseException(Throwable cause) {
        super(cause);
    }
}
