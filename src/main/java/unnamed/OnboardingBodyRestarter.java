/*
 * Stores the three arguments and the change mask of one composable call, so that the composable
 * can be called again on restart. kind picks the target, and only 12 is handled, which reruns
 * OnboardingBody.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables with three arguments; kind picks the composable. */
public final class OnboardingBodyRestarter implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public OnboardingBodyRestarter(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags are computed before the switch, and the lowest bit is set before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 12:
                // The casts require first, second and third to be OnboardingUiState, Function0 and
                // ComposeModifier, in that order.
                OnboardingScreens.OnboardingBody((OnboardingUiState) first, (Function0) second, (ComposeModifier) third, (ComposerApi) composer, flags);
                break;
            default:
                // A restarter built with any other kind fails only when it is invoked, not when it
                // is constructed.
                throw new IllegalStateException("unknown restart lambda " + kind);
        }
        return Unit.INSTANCE;
    }
}
