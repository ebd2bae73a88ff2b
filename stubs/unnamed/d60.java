package unnamed;

/** Stand-in for kotlinx.coroutines' resume token (an internal Symbol) under its obfuscated name: wraps the real token. */
public final class d60 {
    public final Object real;

    public d60(Object real) {
        this.real = real;
    }
}
