package unnamed;

public abstract class LongCheckUtils {
    public static final lt defaultCache;

    static {
        xh1 factory = new xh1(6);
        defaultCache = new lt(factory);
    }

    /**
     * False for a null source, a null a(), or when b(key) is false.
     */
    public static final boolean hasValueAt(lu1 source, long key) {
        h51 values;
        return (source == null || (values = source.a()) == null || !values.b(key)) ? false : true;
    }
}
