package unnamed;

/** Stand-in for kotlinx.coroutines' internal Segment under its obfuscated name: wraps the real one. */
public final class ls1 {
    public final kotlinx.coroutines.internal.Segment<?> real;

    public ls1(kotlinx.coroutines.internal.Segment<?> real) {
        this.real = real;
    }
}
