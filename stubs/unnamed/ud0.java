package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Kotlin's Function3 (a compiled lambda of three arguments, e.g. a scoped composable) under the name the app's files use. */
public interface ud0 extends Function3 {
}
