package unnamed;

/** Stand-in for Kotlin's Function2 under a name the decompiled files use. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
