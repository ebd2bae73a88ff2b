/*
 * Holds up to three byte segments and, when invoked with a ByteSink, copies them into it as head,
 * body, tail in that order, so one call emits a whole chunk.
 */
package unnamed;

public final class ChunkWriter implements Animator
{
    public final ByteSource head;
    public final int headLength;

    /**
     * When body is null, bodyOffset and bodyLength are ignored; tail follows the same rule.
     */
    public final ByteSource body;
    public final int bodyOffset;
    public final int bodyLength;

    public final ByteSource tail;
    public final int tailOffset;
    public final int tailLength;

    public ChunkWriter(ByteSource head, int headLength, ByteSource body, int bodyOffset, int bodyLength, ByteSource tail, int tailOffset, int tailLength)
    {
        this.head = head;
        this.headLength = headLength;

        this.body = body;
        this.bodyOffset = bodyOffset;
        this.bodyLength = bodyLength;

        this.tail = tail;
        this.tailOffset = tailOffset;
        this.tailLength = tailLength;
    }

    // Writes the head from its start, then the optional body and tail segments.
    @Override
    public final Object invoke(Object o)
    {
        // Any argument that is not a ByteSink fails here with a ClassCastException before anything
        // is written.
        ByteSink output = (ByteSink) o;
        ByteSink.write(output, head, 0, headLength);

        if (body != null)
        {
            ByteSink.write(output, body, bodyOffset, bodyLength);
        }

        if (tail != null)
        {
            ByteSink.write(output, tail, tailOffset, tailLength);
        }
        // The writes produce no value, so the shared VoidResult is returned.
        return VoidResult.INSTANCE;
    }
}
