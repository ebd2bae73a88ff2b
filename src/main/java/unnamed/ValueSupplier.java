package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // selects which value invoke() produces
    public final int kind;
    public final ValueHolder source;

    public ValueSupplier(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.source = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 give the same result: a new TimeValue holding the source's current value.
        int i = this.kind;
        ValueHolder valueHolder = this.source;
        boolean z = false;
        switch (i) {
            case 0:
                return new TimeValue(((TimeValue) valueHolder.getValue()).value);
            case 1: {
                OffsetCompanion delay = Defaults.DEFAULT_ANIMATION_DELAY;
                return new TimeValue(((TimeValue) valueHolder.getValue()).value);
            }
            case 2:
                // Strictly positive only: 0, negative values and NaN all give false. Kind 3 and
                // any other kind fall to default, which does the same.
                if (((Number) valueHolder.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (((Number) valueHolder.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
