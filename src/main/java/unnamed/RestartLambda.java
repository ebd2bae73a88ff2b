package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of ButtonScaffold's composables: ButtonLayout (colors first, kind 7) and Button
 * (modifier first, with its defaults).
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int last;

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
        if (first instanceof ButtonColors) {
            ButtonScaffold.ButtonLayout((ButtonColors) first, (Modifier2) second, (ComposableLambda) third, (Composer) composer, flags);
        } else {
            ButtonScaffold.Button((Modifier2) first, (ButtonColors) second, (Animator) third, (Composer) composer, flags, last);
        }
        return Unit.INSTANCE;
    }
}
