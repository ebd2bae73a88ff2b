package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public abstract class JsonTypeAdapter {
    public final Object fromJson(Reader reader) throws MalformedURLException, UnknownHostException, l80 {
        return read(new uo0(reader));
    }

    /**
     * The reader starts with arrays of 32 entries. An IOException is rethrown wrapped in po0.
     */
    public final Object fromJsonTree(no0 no0Var) {
        try {
            xo0 xo0Var = new xo0(xo0.t);
            xo0Var.p = new Object[32];
            xo0Var.q = 0;
            xo0Var.r = new String[32];
            xo0Var.s = new int[32];
            xo0Var.h0(no0Var);
            return read(xo0Var);
        } catch (IOException e) {
            throw new po0(e);
        }
    }

    /**
     * Wraps this adapter at most once; an md2 is returned as is.
     */
    public final JsonTypeAdapter nullSafe() {
        if (!(this instanceof md2)) {
            return new md2(this);
        }
        return this;
    }

    public abstract Object read(uo0 uo0Var) throws MalformedURLException, UnknownHostException, l80;

    /**
     * An IOException from the writer is rethrown wrapped in po0.
     */
    public final String toJson(Object obj) {
        StringBuilder sb = new StringBuilder();
        try {
            toJson(new mx0(sb), obj);
            return sb.toString();
        } catch (IOException e) {
            throw new po0(e);
        }
    }

    public abstract void write(ap0 ap0Var, Object obj) throws IOException;

    /**
     * Writes must leave no array or object open. Anything left in m throws IllegalStateException
     * instead of returning a partial tree.
     */
    public final no0 toJsonTree(Object obj) {
        try {
            zo0 zo0Var = new zo0();
            write(zo0Var, obj);
            ArrayList arrayList = zo0Var.m;
            if (arrayList.isEmpty()) {
                return zo0Var.o;
            }
            throw new IllegalStateException("Expected one JSON element but was " + arrayList);
        } catch (IOException e) {
            throw new po0(e);
        }
    }

    public final Object fromJson(String str) throws MalformedURLException, UnknownHostException, l80 {
        return fromJson(new StringReader(str));
    }

    public final void toJson(Writer writer, Object obj) throws IOException {
        write(new ap0(writer), obj);
    }
}
