/*
 * Adapts SettingsPages.fieldDecoration to a three-argument lambda: the label, value and underline
 * flag are fixed here, and the inner field arrives as the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A settings text field's decoration box (inner field, composer, changed): see SettingsPages.fieldDecoration. */
final class FieldDecorationContent implements Function3 {
    private final String label;
    private final String value;
    private final boolean underline;

    FieldDecorationContent(String label, String value, boolean underline) {
        this.label = label;
        this.value = value;
        this.underline = underline;
    }

    @Override
    public Object invoke(Object innerField, Object composer, Object changed) {
        // The changed argument is ignored, and 0 is passed as the flags.
        SettingsPages.fieldDecoration(label, value, underline, (Function2) innerField, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
