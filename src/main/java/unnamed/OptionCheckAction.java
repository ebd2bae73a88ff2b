/*
 * Holds the arguments of one showOptionCheck call and, when invoked with a composer, calls
 * showOptionCheck again with them so the check row can be redrawn by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showOptionCheck (kind 1) with the same arguments when its restart scope is invalidated. */
final class OptionCheckAction implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;

    /**
     * The kind argument is accepted but never stored; only the five saved values feed the rerun.
     */
    OptionCheckAction(String title, String subtitle, boolean selected, Function0 onClick, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags get bit 0 set before updateChangedFlags, and the second invoke
        // argument is ignored.
        SettingsComposables.showOptionCheck(title, subtitle, selected, onClick, (Composer) composer,
                ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
