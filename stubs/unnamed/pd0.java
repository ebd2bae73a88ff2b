package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Function1 under its obfuscated name. */
public interface pd0 extends Function1 {
}
