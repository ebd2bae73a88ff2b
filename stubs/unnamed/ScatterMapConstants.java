package unnamed;

/** Stand-in for androidx.collection's scatter-map constants: a the empty group. */
public final class ScatterMapConstants {
    public static final long[] a = androidx.collection.ScatterMapKt.EmptyGroup;
}
