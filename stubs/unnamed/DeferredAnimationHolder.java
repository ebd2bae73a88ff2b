package unnamed;

import androidx.compose.animation.core.Transition;

/** Stand-in for Compose's Transition.DeferredAnimation: c its transition. */
public final class DeferredAnimationHolder {
    public final TransitionRef c;

    public DeferredAnimationHolder(Transition transition) {
        this.c = new TransitionRef(transition);
    }

    /** A Transition: g() isSeeking, f() its current segment. */
    public static final class TransitionRef {
        private final Transition real;

        TransitionRef(Transition real) {
            this.real = real;
        }

        public boolean g() {
            return real.isSeeking();
        }

        public TransitionSegment f() {
            return new TransitionSegment(real.getSegment());
        }
    }
}
