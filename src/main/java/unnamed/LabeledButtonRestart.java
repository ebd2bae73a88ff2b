/*
 * Holds every argument of one LabeledButton call and, when invoked with a composer, calls
 * LabeledButton again with those same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda of ButtonScaffold.LabeledButton. */
public final class LabeledButtonRestart implements Function2 {
    public final String text;
    public final boolean selected;
    public final ButtonColors colors;
    public final Modifier modifier;
    public final Function3 icon;
    public final Function0 onClick;
    public final int changed;

    /**
     * The fields follow LabeledButton's own parameter order, followed by the caller's changed
     * flags.
     */
    public LabeledButtonRestart(String text, boolean selected, ButtonColors colors, Modifier modifier, Function3 icon, Function0 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer comes from the first argument and the second is ignored; Compose's
        // updateChangedFlags receives the stored flags with bit 0 set.
        ButtonScaffold.LabeledButton(text, selected, colors, modifier, icon, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
