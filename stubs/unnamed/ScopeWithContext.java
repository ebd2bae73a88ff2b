package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its obfuscated name: z() is its context. */
public interface ScopeWithContext extends kotlinx.coroutines.CoroutineScope {
    mw z();

    @Override
    default CoroutineContext getCoroutineContext() {
        return z();
    }
}
