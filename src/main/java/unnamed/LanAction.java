/*
 * Replays one showLanAccess call with the captured port, credentials, enabled flag and change
 * handler whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showLanAccess with the same arguments when its restart scope is invalidated. */
final class LanAction implements Function2 {
    private final int socksPort;
    private final int changed;
    private final Animator onChange;
    private final String username;
    private final String password;
    private final boolean enabled;

    /**
     * There is no composer slot here; showLanAccess takes the flags second and the composer third,
     * ahead of onChange.
     */
    LanAction(int socksPort, int changed, Animator onChange, String username, String password, boolean enabled) {
        this.socksPort = socksPort;
        this.changed = changed;
        this.onChange = onChange;
        this.username = username;
        this.password = password;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Bit 0 is ORed into the stored flags before updateChangedFlags; the second argument is
        // ignored.
        SettingsComposables.showLanAccess(socksPort, ComposeFlags.updateChangedFlags(changed | 1), c, onChange, username, password, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
