package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of material3's text-field decoration (TaggedPolicy.renderLabeledField): reruns it. */
public final class LabeledFieldRestarter implements Function2<Object, Object, Object> {
    private final TaggedPolicy policy;
    private final String value;
    private final ContentBlock innerField;
    private final boolean enabled;
    private final boolean readOnly;
    private final TextTransformation transformation;
    private final FlowSource interactionSource;
    private final boolean isError;
    private final ContentBlock placeholder;
    private final OutlineShape shape;
    private final FieldColors colors;
    private final ScrollConfig padding;
    private final ContentBlock container;
    private final int changed;

    public LabeledFieldRestarter(TaggedPolicy policy, String value, ContentBlock innerField, boolean enabled, boolean readOnly,
            TextTransformation transformation, FlowSource interactionSource, boolean isError, ContentBlock placeholder,
            OutlineShape shape, FieldColors colors, ScrollConfig padding, ContentBlock container, int changed) {
        this.policy = policy;
        this.value = value;
        this.innerField = innerField;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.placeholder = placeholder;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        // Passes changed | 1 as it is, where Compose's generated restart lambdas wrap it in
        // updateChangedFlags first.
        policy.renderLabeledField(value, innerField, enabled, readOnly, transformation, interactionSource, isError, placeholder,
                shape, colors, padding, container, ComposerWrapper.wrap((androidx.compose.runtime.Composer) composer), changed | 1);
        return Unit.INSTANCE;
    }
}
