package unnamed;

/** Stand-in for Kotlin's Function1 (a one-argument callback) under the name the main screen uses; it is every other name of it too (a pd0). */
public interface Callback1 extends pd0, OptionListener, ItemCallback {
}
