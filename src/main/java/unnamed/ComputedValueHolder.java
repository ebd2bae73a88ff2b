/*
 * Wraps a pd0 so that reading a value means invoking it with the given CompositionLocalMapHolder.
 * Equality and hashing go through compute alone, so two holders with equal functions compare
 * equal.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueReader {
    public final pd0 compute;

    public ComputedValueHolder(pd0 compute) {
        this.compute = compute;
    }

    @Override
    public final Object a(CompositionLocalMapHolder map) {
        return this.compute.invoke(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComputedValueHolder) && this.compute.equals(((ComputedValueHolder) obj).compute);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
