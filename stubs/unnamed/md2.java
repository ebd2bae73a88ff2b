package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

/** Stand-in for Gson's null-safe TypeAdapter wrapper (TypeAdapter.nullSafe) under its obfuscated name. */
public final class md2 extends JsonTypeAdapter {
    private final JsonTypeAdapter delegate;

    public md2(JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(uo0 in) throws l80 {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return delegate.read(in);
        } catch (l80 e) {
            throw e;
        } catch (IOException e) {
            throw new po0(e);
        }
    }

    @Override
    public void write(ap0 out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }
}
