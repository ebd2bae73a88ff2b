package unnamed;

/** Stands in for Kotlin's compiled-continuation base (BaseContinuationImpl) as the completion type HandleContinuation takes. */
public interface BaseContinuation extends kotlin.coroutines.Continuation<Object> {
}
