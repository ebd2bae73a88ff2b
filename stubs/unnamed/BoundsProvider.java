package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a bring-into-view request's compiled bounds lambda (Compose foundation; Kotlin's Function0). */
public interface BoundsProvider extends Function0<Object> {
}
