package unnamed;

/** Stand-in for Kotlin's setOf(vararg) under another name the app uses; see SetFactory. */
public final class Sets extends SetFactory {
}
