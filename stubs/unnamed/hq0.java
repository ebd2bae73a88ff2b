package unnamed;

/** Stand-in for Kotlin's compiled lambda base (kotlin.jvm.internal.Lambda, with its arity) under its obfuscated name. */
public abstract class hq0 extends kotlin.jvm.internal.Lambda {
    public hq0(int arity) {
        super(arity);
    }
}
