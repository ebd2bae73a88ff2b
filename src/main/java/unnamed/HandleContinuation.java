/*
 * Saves handle's locals and resume point between suspensions; invokeSuspend stores the resumed
 * value, sets label's top bit and re-enters handle with this object in place of the null
 * arguments.
 */
package unnamed;

// Continuation state for ChatHelper.handle.
public final class HandleContinuation extends ContinuationImpl {
    public Source source;
    public Session session;
    public Target target;
    public Object result;
    public int label;

    public HandleContinuation(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatHelper.handle(null, null, null, this);
    }
}
