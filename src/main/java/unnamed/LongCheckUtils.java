/*
 * Holds a static LocalHolder built from LocalDefaultLambda(6), plus a lookup by long key that
 * accepts null.
 */
package unnamed;

public abstract class LongCheckUtils {
    public static final LocalHolder defaultCache;

    static {
        LocalDefaultLambda factory = new LocalDefaultLambda(6);
        defaultCache = new LocalHolder(factory);
    }

    /**
     * Returns false when source or source.a() is null; otherwise returns b(key).
     */
    public static final boolean hasValueAt(SelectionRegistrarHolder source, long key) {
        LongObjectMapHolder values;
        return (source == null || (values = source.a()) == null || !values.b(key)) ? false : true;
    }
}
