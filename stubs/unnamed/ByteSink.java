package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Stand-in for a byte sink over an OutputStream under a name the app's files use. */
public final class ByteSink {
    public final OutputStream out;

    public ByteSink(OutputStream out) {
        this.out = out;
    }

    /** Writes length bytes of source from offset. */
    public static void write(ByteSink sink, ByteSource source, int offset, int length) {
        try {
            sink.out.write(source.bytes, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
