package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for kotlinx.coroutines' CancellableContinuation (the members its wrappers override). */
public interface CancellableContinuationApi extends kotlin.coroutines.Continuation<Object> {
    /** cancel */
    boolean j(Throwable cause);

    /** tryResume */
    ResumeToken d(Object value, Function3 onCancellation);

    /** completeResume */
    void n(Object token);

    /** resume(value, onCancellation) */
    void h(Object value, Function3 onCancellation);
}
