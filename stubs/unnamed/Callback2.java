package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Function2 (a two-argument callback) under the name the main screen uses; it is every other name of it too. */
public interface Callback2 extends Function2, PairCallback {
}
