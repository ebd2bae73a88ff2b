package unnamed;

import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

/** Stand-in for Gson's JsonTreeWriter: hands on to a real one; m holds the open containers, o the product. */
public final class GsonTreeWriter extends GsonWriter {
    /**
     * Each entry is tree itself, as its begin calls return it, not an open JsonElement as in
     * Gson's stack.
     */
    public final ArrayList m = new ArrayList();
    public JsonElementHolder o;
    /**
     * setSerializeNulls and similar settings reach this writer, not tree, so null members stay
     * even where Gson's JsonTreeWriter would drop them.
     */
    private final JsonTreeWriter tree = new JsonTreeWriter();

    public GsonTreeWriter() {
        super(Writer.nullWriter());
    }

    private JsonWriter opened(JsonWriter w) {
        m.add(w);
        return this;
    }

    private JsonWriter done(JsonWriter w) {
        if (m.isEmpty()) {
            o = new JsonElementHolder(tree.get());
        }
        return this;
    }

    private JsonWriter closed(JsonWriter w) {
        m.remove(m.size() - 1);
        return done(w);
    }

    @Override public JsonWriter beginArray() throws IOException { return opened(tree.beginArray()); }
    @Override public JsonWriter endArray() throws IOException { return closed(tree.endArray()); }
    @Override public JsonWriter beginObject() throws IOException { return opened(tree.beginObject()); }
    @Override public JsonWriter endObject() throws IOException { return closed(tree.endObject()); }
    @Override public JsonWriter name(String name) throws IOException { tree.name(name); return this; }
    @Override public JsonWriter value(String value) throws IOException { return done(tree.value(value)); }
    @Override public JsonWriter value(boolean value) throws IOException { return done(tree.value(value)); }
    @Override public JsonWriter value(Boolean value) throws IOException { return done(tree.value(value)); }
    @Override public JsonWriter value(float value) throws IOException { return done(tree.value(value)); }
    @Override public JsonWriter value(double value) throws IOException { return done(tree.value(value)); }
    @Override public JsonWriter value(long value) throws IOException { return done(tree.value(value)); }
    @Override public JsonWriter value(Number value) throws IOException { return done(tree.value(value)); }
    @Override public JsonWriter nullValue() throws IOException { return done(tree.nullValue()); }
    @Override public JsonWriter jsonValue(String value) throws IOException { return done(tree.jsonValue(value)); }
    @Override public void flush() throws IOException { tree.flush(); }
    @Override public void close() throws IOException { tree.close(); }
}
