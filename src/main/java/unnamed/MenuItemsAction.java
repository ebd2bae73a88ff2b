/*
 * Keeps the seven callbacks and the change mask of one showMenuItems call, so that the composable
 * can be called again with identical inputs. invoke forwards all of them unchanged and only
 * rebuilds the flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showMenuItems with the same arguments when its restart scope is invalidated. */
final class MenuItemsAction implements Function2 {
    private final Function0 onDns;
    private final Function0 onRouting;
    private final Function0 onPing;
    private final Function0 onGeneral;
    private final Function0 onNotifications;
    private final Function0 onAbout;
    private final Function0 onFooter;
    /**
     * This is the change bitmask of the original call, and it is the only input the rerun alters.
     */
    private final int changed;

    MenuItemsAction(Function0 onDns, Function0 onRouting, Function0 onPing, Function0 onGeneral, Function0 onNotifications, Function0 onAbout, Function0 onFooter, int changed) {
        this.onDns = onDns;
        this.onRouting = onRouting;
        this.onPing = onPing;
        this.onGeneral = onGeneral;
        this.onNotifications = onNotifications;
        this.onAbout = onAbout;
        this.onFooter = onFooter;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so a stored mask of 0 is passed
        // on as updateChangedFlags(1).
        SettingsComposables.showMenuItems(onDns, onRouting, onPing, onGeneral, onNotifications, onAbout, onFooter, c, ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
