package unnamed;

/** Stand-in for Compose's TextRange (boxed: a its packed start and end). */
public final class TextRangeValue {
    public final long a;

    public TextRangeValue(long a) {
        this.a = a;
    }

    /** TextRange.collapsed */
    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** TextRange.start */
    public static int f(long range) {
        return (int) (range >> 32);
    }

    /** TextRange.end */
    public static int e(long range) {
        return (int) range;
    }

    /** TextRange equality against a boxed one (false for none). */
    public static boolean a(long range, TextRangeValue other) {
        return other != null && other.a == range;
    }
}
