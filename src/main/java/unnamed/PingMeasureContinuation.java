/*
 * Stores the resume label and result of measurePings so a suspended call can resume by calling
 * measurePings again with this object.
 */
package unnamed;

// Continuation state for ServerPinger.measurePings.
public final class PingMeasureContinuation extends ContinuationImpl {
    public final ServerPinger owner;
    public int label;
    public Object result;

    public PingMeasureContinuation(ServerPinger pinger, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = pinger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call rather than a first call,
        // which is why the other arguments are null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.measurePings(null, null, null, this);
    }
}
