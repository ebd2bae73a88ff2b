package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Function2 (a compiled two-argument lambda, e.g. a composable) under the name the app's files use. */
public interface td0 extends Function2 {
}
