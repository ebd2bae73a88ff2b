package unnamed;

import androidx.compose.runtime.CompositionLocal;


/** Stand-in for Compose's CompositionLocalMap: hands on to the real map. */
public final class CompositionLocalMapHolder implements unnamed.CompositionLocalMap, LocalValues {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMapHolder(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        // Each lookup makes a new holder; equality and hash follow the wrapped map.
        return other instanceof CompositionLocalMapHolder && ((CompositionLocalMapHolder) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
