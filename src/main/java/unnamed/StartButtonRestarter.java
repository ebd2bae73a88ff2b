/*
 * Reruns a stored composable call when recomposition invokes it with a composer, passing the saved
 * callback and changed flags back to the composable that kind selects. Only kind 1,
 * OnboardingScreens.StartButton, is handled; every other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables that take one callback; kind picks the composable. */
public final class StartButtonRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final Object callback;

    public StartButtonRestarter(int changed, int kind, Object callback) {
        this.changed = changed;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set before updateChangedFlags adjusts the stored flags, so a stored changed of
        // 0 goes in as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                OnboardingScreens.StartButton((Function0) callback, (ComposerApi) composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown restart lambda " + kind);
        }
        return Unit.INSTANCE;
    }
}
