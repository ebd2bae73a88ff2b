package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Restart lambdas of composables that take a modifier and a view model; kind picks the composable.
 * Kind 10 is LazyLayout's measure block (scope, constraints): the policy (viewModel) in a
 * LazyLayoutMeasureScope over the item factory (modifier).
 */
public final class RestartOrMeasureLambda implements Function2 {
    public final Object modifier;
    public final int changed;
    public final int kind;
    public final Object viewModel;

    public RestartOrMeasureLambda(Object modifier, int changed, int kind, Object viewModel) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public RestartOrMeasureLambda(int kind, Object factory, Object policy) {
        this(factory, 0, kind, policy);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 10) {
            return ((LazyMeasurePolicy) viewModel).invoke(new androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl(((ks0) modifier).real,
                    (androidx.compose.ui.layout.SubcomposeMeasureScope) composer), changedArg);
        }
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 13:
                OnboardingScreens.OnboardingScreen((ComposeModifier) modifier, (OnboardingViewModel) viewModel, (ComposerApi) composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown restart lambda " + kind);
        }
        return Unit.INSTANCE;
    }
}
