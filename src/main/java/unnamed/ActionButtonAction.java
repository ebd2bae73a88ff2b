/*
 * Keeps the arguments of one showActionButton call so the restart scope can call it again. invoke
 * casts its first argument to Composer, ignores the second, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showActionButton with the same arguments when its restart scope is invalidated. */
final class ActionButtonAction implements Function2 {
    private final int changed;
    private final int defaults;
    private final Animator onValueChange;
    private final String value;
    private final String label;
    private final boolean underline;

    ActionButtonAction(int changed, int defaults, Animator onValueChange, String value, String label, boolean underline) {
        this.changed = changed;
        this.defaults = defaults;
        this.onValueChange = onValueChange;
        this.value = value;
        this.label = label;
        this.underline = underline;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The saved changed bits get bit 1 set before going through updateChangedFlags, while
        // defaults pass unchanged; the composer goes third in the call, not first.
        SettingsComposables.showActionButton(ComposeFlags.updateChangedFlags(changed | 1), defaults, c, onValueChange, value, label, underline);
        return kotlin.Unit.INSTANCE;
    }
}
