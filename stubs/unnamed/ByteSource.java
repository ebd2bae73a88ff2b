package unnamed;

/** Stand-in for a byte-array source (the bytes a chunk is written from) under a name the app's files use. */
public final class ByteSource {
    public final byte[] bytes;

    public ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
