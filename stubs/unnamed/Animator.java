package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Function1 under a name the app's files use. */
public interface Animator extends Function1 {
}
