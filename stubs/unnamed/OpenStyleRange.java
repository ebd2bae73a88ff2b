package unnamed;

/**
 * Stand-in for AnnotatedString.Builder's mutable range: an item from
 * start to end, end still open (Integer.MIN_VALUE) until the builder pops it.
 */
public final class OpenStyleRange {
    public final Object a;
    public final int b;
    public int c;
    public final String d;

    /** mask: bit 2 leaves end open, bit 3 leaves the tag empty. */
    public OpenStyleRange(Object item, int start, int end, int mask) {
        this.a = item;
        this.b = start;
        this.c = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.d = "";
    }
}
