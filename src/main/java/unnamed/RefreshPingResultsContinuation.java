/*
 * Continuation for VpnViewModel.refreshPingResults: results, iterator and items hold values kept
 * across a suspension, label records where to resume, and result receives the resumed value.
 * invokeSuspend re-enters refreshPingResults with this object as the continuation.
 */
package unnamed;

import java.util.List;

public final class RefreshPingResultsContinuation extends ContinuationImpl {
    public List results;
    public VpnScope iterator;
    public List items;
    public Object result;
    public int label;
    public final VpnViewModel owner;

    public RefreshPingResultsContinuation(VpnViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from a suspension.
        this.label |= 0x80000000;
        // The three arguments are null; values for the resumed call are carried in this object's
        // fields.
        return this.owner.refreshPingResults(null, null, null, this);
    }
}
