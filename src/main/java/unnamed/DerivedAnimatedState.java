package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class DerivedAnimatedState implements State {
    public final DeferredAnimationHolder spec;
    public final TransitionAnimationHolder state;
    public pd0 start;
    public pd0 end;

    public DerivedAnimatedState(DeferredAnimationHolder spec, TransitionAnimationHolder state, pd0 start, pd0 end) {
        this.spec = spec;
        this.state = state;
        this.start = start;
        this.end = end;
    }

    /**
     * The target comes from end at segment.c(). When spec.c.g() is true, the value at b() is
     * passed as well, through g rather than h.
     */
    public final void update(TransitionSegment segment) {
        Object objInvoke = this.end.invoke(segment.c());
        boolean zG = this.spec.c.g();
        TransitionAnimationHolder rc2Var = this.state;
        if (zG) {
            rc2Var.g(this.end.invoke(segment.b()), objInvoke, (FiniteAnimationSpec) this.start.invoke(segment));
            return;
        }
        rc2Var.h(objInvoke, (FiniteAnimationSpec) this.start.invoke(segment));
    }

    @Override
    public final Object getValue() {
        update(this.spec.c.f());
        return this.state.h.getValue();
    }
}
