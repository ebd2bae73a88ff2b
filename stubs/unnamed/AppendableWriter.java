package unnamed;

import java.io.IOException;
import java.io.Writer;

/** Stand-in for Gson's Streams.AppendableWriter: hands on to Gson's own. */
public final class AppendableWriter extends Writer {
    private final Writer real;

    public AppendableWriter(Appendable appendable) {
        real = com.google.gson.internal.Streams.writerForAppendable(appendable);
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        real.write(chars, offset, length);
    }

    @Override
    public void flush() throws IOException {
        real.flush();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
