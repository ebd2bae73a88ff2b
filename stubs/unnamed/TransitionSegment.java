package unnamed;

import androidx.compose.animation.core.Transition;

/** Stand-in for Compose's Transition.Segment: b() its initial state, c() its target state. */
public final class TransitionSegment {
    public final Transition.Segment real;

    public TransitionSegment(Transition.Segment real) {
        this.real = real;
    }

    public Object b() {
        return real.getInitialState();
    }

    public Object c() {
        return real.getTargetState();
    }
}
