package unnamed;

/** Stand-in for Kotlin's Function1 under the name the app's files use (an Animator). */
public interface pd0 extends Animator {
}
