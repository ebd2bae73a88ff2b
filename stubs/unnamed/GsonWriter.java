package unnamed;

import java.io.IOException;
import java.io.Writer;

/** Stand-in for Gson's JsonWriter: F(value) is value(long). */
public class GsonWriter extends com.google.gson.stream.JsonWriter {
    public GsonWriter(Writer out) {
        super(out);
    }

    public final void F(long value) throws IOException {
        value(value);
    }
}
