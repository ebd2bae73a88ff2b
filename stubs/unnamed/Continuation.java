package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the name Java files use (Kotlin
 * files' Continuation is Kotlin's, a typealias): wraps the real continuation; context is its context.
 */
public final class Continuation {
    public final CancellableContinuation<?> real;
    public final CoroutineContext context;

    public Continuation(CancellableContinuation<?> real) {
        this.real = real;
        this.context = real.getContext();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
