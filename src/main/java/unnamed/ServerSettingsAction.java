/*
 * Holds the six arguments of one showServerSettings call, plus its changed mask, so that Compose's
 * restart scope can run the call again with nothing but a composer. The fields are fixed at
 * construction. invoke casts the composer, sets bit 0 of the mask and replays the call unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showServerSettings with the same arguments when its restart scope is invalidated. */
final class ServerSettingsAction implements Function2 {
    private final NetworkSettings settings;
    private final Animator onDnsModeChange;
    private final Callback2 onCustomDnsChange;
    private final Animator onSecureDnsModeChange;
    private final Animator onDotHostnameChange;
    private final Animator onDohUrlChange;
    /**
     * The caller's changed mask from the first call. It is reused on every rerun, with bit 0 added
     * only at the call site.
     */
    private final int changed;

    ServerSettingsAction(NetworkSettings settings, Animator onDnsModeChange, Callback2 onCustomDnsChange, Animator onSecureDnsModeChange, Animator onDotHostnameChange, Animator onDohUrlChange, int changed) {
        this.settings = settings;
        this.onDnsModeChange = onDnsModeChange;
        this.onCustomDnsChange = onCustomDnsChange;
        this.onSecureDnsModeChange = onSecureDnsModeChange;
        this.onDotHostnameChange = onDotHostnameChange;
        this.onDohUrlChange = onDohUrlChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // In Compose's changed-flag convention, bit 0 marks the call as forced by its restart
        // scope, so the section recomposes instead of being skipped. The scope's own second
        // argument is ignored.
        SettingsComposables.showServerSettings(settings, onDnsModeChange, onCustomDnsChange, onSecureDnsModeChange, onDotHostnameChange, onDohUrlChange, c, ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
