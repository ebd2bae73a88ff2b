package unnamed;

/** Stand-in for Kotlin's compiled suspend-function frame under its obfuscated name (see ContinuationImpl). */
public abstract class pv extends ContinuationImpl {
    public pv(ov completion) {
        super(completion);
    }
}
