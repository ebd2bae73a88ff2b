package unnamed;

/**
 * Stand-in for okio's ByteString under the name the app uses: extends the real one. utf8 holds the
 * source string when it was made from one.
 */
public final class ByteSequence extends okio.ByteString {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public String utf8;

    public ByteSequence(byte[] data) {
        super(data);
    }

    @Override
    public String utf8() {
        return utf8 != null ? utf8 : super.utf8();
    }
}
