package unnamed;

/** Stand-in for the compiled hash step of a data class with a long field: (hash + value's hash) * factor. */
public final class HashUtils {
    public static int combine(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
