package unnamed;

import androidx.compose.animation.core.Transition;

/** Stand-in for Compose's Transition.Segment under its obfuscated name: b() its initial state, c() its target state. */
public final class pc2 {
    public final Transition.Segment real;

    public pc2(Transition.Segment real) {
        this.real = real;
    }

    public Object b() {
        return real.getInitialState();
    }

    public Object c() {
        return real.getTargetState();
    }
}
