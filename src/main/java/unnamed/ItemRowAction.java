/*
 * Keeps the arguments of one settings item row and passes them back to showItemRow whenever the
 * composer invokes this as a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showItemRow with the same arguments when its restart scope is invalidated. */
final class ItemRowAction implements Function2 {
    private final String title;
    private final int icon;
    private final Function0 onClick;
    private final int changed;

    ItemRowAction(String title, int icon, Function0 onClick, int changed) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The second argument is ignored; the stored flags, with bit 0 set, go through
        // updateChangedFlags.
        SettingsComposables.showItemRow(title, icon, onClick, c, ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
