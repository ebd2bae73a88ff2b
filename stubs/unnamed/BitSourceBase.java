package unnamed;

import kotlin.random.Random;

/** Stand-in for Kotlin's abstract Random under a name the app's files use. */
public abstract class BitSourceBase extends Random {
    protected BitSourceBase(int unused) {
    }
}
