/*
 * Resumes a suspended loadServers call. It stores the result and sets the label's sign bit, then
 * re-enters loadServers with itself, so loadServers can tell a resumption from a fresh call.
 */
package unnamed;

public final class LoadServersContinuation extends ContinuationImpl {
    public VpnScope flow;
    public Object result;
    public int label;
    public final ServerListLoader loader;

    public LoadServersContinuation(ServerListLoader serverListLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = serverListLoader;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadServers(null, this);
    }
}
