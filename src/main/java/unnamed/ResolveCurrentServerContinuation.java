/*
 * Holds the suspended state of the service's resolveCurrentServer call. result stores the value it
 * resumes with, label its state number, and L$0 a string kept across suspension. invokeSuspend
 * feeds this state back by calling resolveCurrentServer with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.bradera.vpn.vpn.BraderaVpnService;

public final class ResolveCurrentServerContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final BraderaVpnService this$0;

    public ResolveCurrentServerContinuation(BraderaVpnService braderaVpnService, Continuation continuation) {
        super(continuation);
        this.this$0 = braderaVpnService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveCurrentServer(this);
    }
}
