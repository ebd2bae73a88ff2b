package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for Gson's JsonReader: N() is nextInt(). */
public class GsonReader extends com.google.gson.stream.JsonReader {
    public GsonReader(Reader in) {
        super(in);
    }

    /**
     * Unlike nextInt, I/O errors arrive unchecked.
     */
    public final int N() {
        try {
            return nextInt();
        } catch (IOException e) {
            throw new GsonParseException(e);
        }
    }
}
