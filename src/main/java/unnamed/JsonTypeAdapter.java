/*
 * Base of a per-type JSON converter: subclasses implement read and write, and each final method
 * adapts one input or output form to those two calls. Text input goes through a GsonReader over a
 * Reader, and tree input through a GsonTreeReader loaded with the element. Text output goes
 * through a GsonWriter over a Writer or StringBuilder, and tree output through a GsonTreeWriter.
 * The string and tree methods rethrow IOException as GsonParseException.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public abstract class JsonTypeAdapter {
    public final Object fromJson(Reader reader) throws MalformedURLException, UnknownHostException, JsonFormatException {
        return read(new GsonReader(reader));
    }

    /**
     * The reader starts with arrays of 32 entries. An IOException is rethrown wrapped in GsonParseException.
     */
    public final Object fromJsonTree(JsonElementHolder no0Var) {
        try {
            GsonTreeReader xo0Var = new GsonTreeReader(GsonTreeReader.t);
            xo0Var.p = new Object[32];
            xo0Var.q = 0;
            xo0Var.r = new String[32];
            xo0Var.s = new int[32];
            xo0Var.h0(no0Var);
            return read(xo0Var);
        } catch (IOException e) {
            throw new GsonParseException(e);
        }
    }

    /**
     * Wraps this adapter at most once; an NullSafeAdapter is returned as is.
     */
    public final JsonTypeAdapter nullSafe() {
        if (!(this instanceof NullSafeAdapter)) {
            return new NullSafeAdapter(this);
        }
        return this;
    }

    public abstract Object read(GsonReader uo0Var) throws MalformedURLException, UnknownHostException, JsonFormatException;

    /**
     * An IOException from the writer is rethrown wrapped in GsonParseException.
     */
    public final String toJson(Object obj) {
        StringBuilder sb = new StringBuilder();
        try {
            // AppendableWriter sends the output into sb, so sb holds the full JSON once the call
            // returns.
            toJson(new AppendableWriter(sb), obj);
            return sb.toString();
        } catch (IOException e) {
            throw new GsonParseException(e);
        }
    }

    public abstract void write(GsonWriter ap0Var, Object obj) throws IOException;

    public final JsonElementHolder toJsonTree(Object obj) {
        try {
            GsonTreeWriter zo0Var = new GsonTreeWriter();
            write(zo0Var, obj);
            // An empty m after write means the output is complete and o holds it; any entries left
            // in m are reported in the IllegalStateException.
            ArrayList arrayList = zo0Var.m;
            if (arrayList.isEmpty()) {
                return zo0Var.o;
            }
            throw new IllegalStateException("Expected one JSON element but was " + arrayList);
        } catch (IOException e) {
            throw new GsonParseException(e);
        }
    }

    public final Object fromJson(String str) throws MalformedURLException, UnknownHostException, JsonFormatException {
        // Wraps str in a StringReader and defers to the Reader overload.
        return fromJson(new StringReader(str));
    }

    public final void toJson(Writer writer, Object obj) throws IOException {
        write(new GsonWriter(writer), obj);
    }
}
