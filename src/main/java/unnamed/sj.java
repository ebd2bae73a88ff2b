package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables that take a modifier and a view model; kind picks the composable. */
public final class sj implements Function2 {
    public final Object modifier;
    public final int changed;
    public final int kind;
    public final Object viewModel;

    public sj(Object modifier, int changed, int kind, Object viewModel) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 13:
                OnboardingScreens.OnboardingScreen((n31) modifier, (OnboardingViewModel) viewModel, (ts) composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown restart lambda " + kind);
        }
        return Unit.INSTANCE;
    }
}
