/*
 * Keeps selectExcluding's suspended state (scope, key set and current key) together with the
 * selector to resume on.
 */
package unnamed;

import java.util.Set;

// Continuation state for CandidateSelector.selectExcluding.
public final class SelectionContinuation extends ContinuationImpl {
    public final CandidateSelector owner;
    public int label;
    public Object result;
    public VpnScope state;
    public Set keys;
    public String key;

    public SelectionContinuation(CandidateSelector selector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = selector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters selectExcluding on owner with this object, passing
        // nulls for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectExcluding(null, null, null, this);
    }
}
