package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

/** Stand-in for Gson's null-safe TypeAdapter wrapper (TypeAdapter.nullSafe). */
public final class NullSafeAdapter extends JsonTypeAdapter {
    private final JsonTypeAdapter delegate;

    public NullSafeAdapter(JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(GsonReader in) throws JsonFormatException {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return delegate.read(in);
        } catch (JsonFormatException e) {
            throw e;
        } catch (IOException e) {
            // Other IOExceptions are wrapped here, unlike Gson's nullSafe, which lets them
            // propagate unchanged.
            throw new GsonParseException(e);
        }
    }

    @Override
    public void write(GsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }
}
