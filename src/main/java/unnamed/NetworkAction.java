/*
 * Keeps the settings, SOCKS port, credentials and three toggle callbacks of one
 * showNetworkAndMonitoring call, so that the composable can be called again with the same values.
 * invoke forwards all of them unchanged and only recomputes the flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showNetworkAndMonitoring with the same arguments when its restart scope is invalidated. */
final class NetworkAction implements Function2 {
    private final NetworkSettings settings;
    private final int socksPort;
    private final String username;
    private final String password;
    private final Animator onLanAccessChange;
    private final Animator onStatsChange;
    private final Animator onAutoSwitchChange;
    /**
     * This is the change bitmask of the original call, and it is used only to build the rerun's
     * flags.
     */
    private final int changed;

    NetworkAction(NetworkSettings settings, int socksPort, String username, String password, Animator onLanAccessChange, Animator onStatsChange, Animator onAutoSwitchChange, int changed) {
        this.settings = settings;
        this.socksPort = socksPort;
        this.username = username;
        this.password = password;
        this.onLanAccessChange = onLanAccessChange;
        this.onStatsChange = onStatsChange;
        this.onAutoSwitchChange = onAutoSwitchChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The lowest bit is set before updateChangedFlags, so a stored mask of 4 is passed on as
        // updateChangedFlags(5).
        SettingsComposables.showNetworkAndMonitoring(settings, socksPort, username, password, onLanAccessChange, onStatsChange, onAutoSwitchChange, c, ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
