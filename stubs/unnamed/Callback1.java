package unnamed;

/** Stand-in for Kotlin's Function1 (a one-argument callback) under the name the main screen uses; it is every other name of it too. */
public interface Callback1 extends Animator, OptionListener, ItemCallback {
}
