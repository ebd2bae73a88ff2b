/*
 * Wraps one result object by value. Equality defers to nn0.l on the two results, a null result
 * hashes to 0 and any other uses its own hashCode, and toString labels it AsyncTypefaceResult.
 */
package unnamed;

public final class TypefaceResult {
    public final Object result;

    public TypefaceResult(Object result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypefaceResult) {
            Object other = ((TypefaceResult) obj).result;
            if (nn0.l(this.result, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ")";
    }
}
