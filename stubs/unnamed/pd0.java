package unnamed;

/** Stand-in for Kotlin's Function1 under its obfuscated name (an Animator). */
public interface pd0 extends Animator {
}
