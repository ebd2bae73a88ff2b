/*
 * Stores the single argument and the change mask of one composable call, so that the composable
 * can be called again on restart. Only kind 15 is handled, and it reruns OnboardingItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables with one argument; kind picks the composable. */
public final class OnboardingItemRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final Object arg;

    public OnboardingItemRestarter(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            // arg must be an OnboardingFeature or the cast throws.
            case 15:
                OnboardingScreens.OnboardingItem((OnboardingFeature) arg, (ComposerApi) composer, flags);
                break;
            // An unsupported kind throws only when the restarter is invoked.
            default:
                throw new IllegalStateException("unknown restart lambda " + kind);
        }
        return Unit.INSTANCE;
    }
}
