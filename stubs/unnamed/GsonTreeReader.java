package unnamed;

import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for Gson's JsonTreeReader: h0 pushes the element, reads hand on to a real tree reader. */
public final class GsonTreeReader extends GsonReader {
    public static final Reader t = Reader.nullReader();
    /**
     * Never written here; every read goes through tree.
     */
    public Object[] p;
    public int q;
    public String[] r;
    public int[] s;
    private JsonTreeReader tree;

    /**
     * Reads throw NullPointerException until h0 runs; Gson's JsonTreeReader takes its element in
     * its constructor.
     */
    public GsonTreeReader(Reader in) {
        super(in);
    }

    public void h0(JsonElementHolder element) {
        tree = new JsonTreeReader(element.real);
    }

    @Override public void beginArray() throws IOException { tree.beginArray(); }
    @Override public void endArray() throws IOException { tree.endArray(); }
    @Override public void beginObject() throws IOException { tree.beginObject(); }
    @Override public void endObject() throws IOException { tree.endObject(); }
    @Override public boolean hasNext() throws IOException { return tree.hasNext(); }
    @Override public JsonToken peek() throws IOException { return tree.peek(); }
    @Override public String nextName() throws IOException { return tree.nextName(); }
    @Override public String nextString() throws IOException { return tree.nextString(); }
    @Override public boolean nextBoolean() throws IOException { return tree.nextBoolean(); }
    @Override public void nextNull() throws IOException { tree.nextNull(); }
    @Override public double nextDouble() throws IOException { return tree.nextDouble(); }
    @Override public long nextLong() throws IOException { return tree.nextLong(); }
    @Override public int nextInt() throws IOException { return tree.nextInt(); }
    @Override public void skipValue() throws IOException { tree.skipValue(); }
    @Override public void close() throws IOException { tree.close(); }
    @Override public String getPath() { return tree.getPath(); }
    @Override public String getPreviousPath() { return tree.getPreviousPath(); }
}
