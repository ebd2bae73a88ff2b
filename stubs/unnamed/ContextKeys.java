package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

/** Stand-in for kotlinx.coroutines' CoroutineName.Key under the name the app's files use. */
public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineName> key = CoroutineName.Key;
}
