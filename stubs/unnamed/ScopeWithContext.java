package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' CoroutineScope: z() is its context. */
public interface ScopeWithContext extends kotlinx.coroutines.CoroutineScope {
    mw z();

    @Override
    default CoroutineContext getCoroutineContext() {
        return z();
    }
}
