package unnamed;

public final class DerivedAnimatedState implements y12 {
    public final oc2 spec;
    public final rc2 state;
    public pd0 start;
    public pd0 end;

    public DerivedAnimatedState(oc2 spec, rc2 state, pd0 start, pd0 end) {
        this.spec = spec;
        this.state = state;
        this.start = start;
        this.end = end;
    }

    /**
     * The target comes from end at segment.c(). When spec.c.g() is true, the value at b() is
     * passed as well, through g rather than h.
     */
    public final void update(pc2 segment) {
        Object objInvoke = this.end.invoke(segment.c());
        boolean zG = this.spec.c.g();
        rc2 rc2Var = this.state;
        if (zG) {
            rc2Var.g(this.end.invoke(segment.b()), objInvoke, (s80) this.start.invoke(segment));
            return;
        }
        rc2Var.h(objInvoke, (s80) this.start.invoke(segment));
    }

    @Override
    public final Object getValue() {
        update(this.spec.c.f());
        return this.state.h.getValue();
    }
}
