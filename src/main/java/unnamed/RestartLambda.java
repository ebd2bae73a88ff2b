/*
 * One restart lambda type serves three composable calls. invoke picks the call first by the tagged
 * flag and then by the runtime type of first.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas: ButtonScaffold's ButtonLayout (colors first, kind 7) and Button (modifier first,
 * with its defaults), and TaggedPolicy.renderDrawable (tag 16).
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int last;

    /**
     * This four-argument form builds the tagged variant. receiver goes to first, argument to
     * second, third stays null and tag goes to last, and tagged is set after the delegating
     * constructor returns.
     */
    public RestartLambda(Object receiver, int changed, int tag, Object argument) {
        this(receiver, argument, null, changed, tag);
        this.tagged = true;
    }

    private boolean tagged;

    public RestartLambda(Object first, Object second, Object third, int changed, int last) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.last = last;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // A tagged lambda only handles tag 16, and any other tag throws. This path passes changed
        // | 1 directly, not the updateChangedFlags result.
        if (tagged) {
            if (last != 16) {
                throw new IllegalStateException("RestartLambda tag " + last);
            }
            ((TaggedPolicy) first).renderDrawable((android.graphics.drawable.Drawable) second, ComposerWrapper.wrap((androidx.compose.runtime.Composer) composer), changed | 1);
        } else if (first instanceof ButtonColors) {
            ButtonScaffold.ButtonLayout((ButtonColors) first, (Modifier) second, (ComposedLambda) third, (Composer) composer, flags);
        } else {
            // For Button, last carries the defaults mask, passed after the flags.
            ButtonScaffold.Button((Modifier) first, (ButtonColors) second, (Animator) third, (Composer) composer, flags, last);
        }
        return Unit.INSTANCE;
    }
}
