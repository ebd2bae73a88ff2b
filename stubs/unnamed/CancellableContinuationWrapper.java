package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl: wraps the real
 * continuation; e is its context, c its resume mode (cancellable).
 */
public final class CancellableContinuationWrapper {
    public final CancellableContinuation<Unit> real;
    public final mw e;
    public final int c = 1;

    public CancellableContinuationWrapper(CancellableContinuation<Unit> real) {
        this.real = real;
        this.e = MwContext.Companion.of(real.getContext());
    }

    public final void resumeWith(Object result) {
        real.resumeWith(result);
    }

    /** cancel */
    public final boolean j(Throwable cause) {
        return real.cancel(cause);
    }

    /** tryResume(value, null, onCancellation) */
    public final ResumeToken G(Unit value, Function3 onCancellation) {
        // The value argument is ignored here: Unit is always offered, with no idempotent token.
        Object token = real.tryResume(Unit.INSTANCE, null, cause -> {
            onCancellation.invoke(cause, Unit.INSTANCE, e);
            return Unit.INSTANCE;
        });
        return token == null ? null : new ResumeToken(token);
    }

    /** completeResume */
    public final void n(Object token) {
        real.completeResume(token instanceof ResumeToken ? ((ResumeToken) token).real : token);
    }

    /** resumeImpl(value, mode, onCancellation) */
    public final void D(Object value, int mode, Function3 onCancellation) {
        // Value and mode are ignored here: Unit is resumed in the real continuation's own mode.
        real.resume(Unit.INSTANCE, cause -> {
            onCancellation.invoke(cause, Unit.INSTANCE, e);
            return Unit.INSTANCE;
        });
    }

    /** invokeOnCancellation(segment, index) */
    public final void a(SegmentHolder segment, int index) {
        ((kotlinx.coroutines.Waiter) real).invokeOnCancellation(segment.real, index);
    }
}
