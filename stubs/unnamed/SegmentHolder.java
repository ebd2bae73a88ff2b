package unnamed;

/** Stand-in for kotlinx.coroutines' internal Segment: wraps the real one. */
public final class SegmentHolder {
    public final kotlinx.coroutines.internal.Segment<?> real;

    public SegmentHolder(kotlinx.coroutines.internal.Segment<?> real) {
        this.real = real;
    }
}
