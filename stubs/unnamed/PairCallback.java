package unnamed;

/** Stand-in for Kotlin's Function2 (a two-argument callback) under a name the decompiled files use. */
public interface PairCallback extends kotlin.jvm.functions.Function2 {
}
