package unnamed;

/**
 * Stands in for Kotlin's compiled suspend-function frame (kotlin.coroutines.jvm.internal.ContinuationImpl,
 * internal to Kotlin) under the name the app's files extend; the real base resumes it.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
