/*
 * Stores one showToggleRow call, with its changed and defaults masks, and replays it on the
 * Composer that the restart scope supplies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showToggleRow with the same arguments when its restart scope is invalidated. */
final class ToggleRowAction implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean checked;
    private final Animator onChange;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    ToggleRowAction(String title, String subtitle, boolean checked, Animator onChange, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The lowest bit is set on the stored changed mask before ComposeFlags.updateChangedFlags
        // rewrites it, while defaults goes through untouched; the second invoke argument is never
        // read.
        SettingsComposables.showToggleRow(title, subtitle, checked, onChange, enabled, c, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
