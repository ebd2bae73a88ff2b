package unnamed;

/** Stand-in for Kotlin's Function2 (a two-argument callback) under a name the app's files use. */
public interface PairCallback extends kotlin.jvm.functions.Function2 {
}
