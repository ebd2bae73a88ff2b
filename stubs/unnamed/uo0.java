package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for Gson's JsonReader under its obfuscated name: N() is nextInt(). */
public class uo0 extends com.google.gson.stream.JsonReader {
    public uo0(Reader in) {
        super(in);
    }

    public final int N() {
        try {
            return nextInt();
        } catch (IOException e) {
            throw new po0(e);
        }
    }
}
