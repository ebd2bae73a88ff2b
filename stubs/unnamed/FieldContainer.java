package unnamed;

import kotlin.Unit;

/** Stand-in for material3's default text-field container lambda: draws TaggedPolicy.renderEffects. */
public final class FieldContainer implements ContentBlock {
    private final boolean enabled;
    private final boolean isError;
    private final FlowSource interactionSource;
    private final FieldColors colors;
    private final OutlineShape shape;

    public FieldContainer(boolean enabled, boolean isError, FlowSource interactionSource, FieldColors colors, OutlineShape shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The caller's changed bits are ignored and 0 is handed on in their place.
        TaggedPolicy.referentialEquality.renderEffects(enabled, isError, interactionSource, colors, shape, ComposerWrapper.wrap((androidx.compose.runtime.Composer) composer), 0);
        return Unit.INSTANCE;
    }
}
