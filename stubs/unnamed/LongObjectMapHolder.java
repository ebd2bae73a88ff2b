package unnamed;

import androidx.collection.LongObjectMap;

/** Stand-in for androidx.collection's LongObjectMap: wraps the real map. */
public final class LongObjectMapHolder {
    public final LongObjectMap<?> real;

    public LongObjectMapHolder(LongObjectMap<?> real) {
        this.real = real;
    }

    /** containsKey */
    public final boolean b(long key) {
        return real.containsKey(key);
    }
}
