package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Kotlin's Function3 (e.g. a compiled composable lambda with one argument) under a name the decompiled files use. */
public interface SuspendAction3 extends Function3 {
}
