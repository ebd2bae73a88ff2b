/*
 * Reruns renderEffects with the captured arguments on the given composer; the second argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of material3's text-field container (TaggedPolicy.renderEffects): reruns it. */
public final class EffectsRestarter implements Function2<Object, Object, Object> {
    private final TaggedPolicy policy;
    private final boolean enabled;
    private final boolean isError;
    private final FlowSource interactionSource;
    private final FieldColors colors;
    private final OutlineShape shape;
    private final int changed;

    public EffectsRestarter(TaggedPolicy policy, boolean enabled, boolean isError, FlowSource interactionSource, FieldColors colors,
            OutlineShape shape, int changed) {
        this.policy = policy;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        policy.renderEffects(enabled, isError, interactionSource, colors, shape, ComposerWrapper.wrap((androidx.compose.runtime.Composer) composer), changed | 1);
        return Unit.INSTANCE;
    }
}
