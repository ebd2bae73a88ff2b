/*
 * Keeps the settings and the three change callbacks of one showProtocolSection call and, when
 * invoked with a composer, calls showProtocolSection again with them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showProtocolSection with the same arguments when its restart scope is invalidated. */
final class ProtocolSectionAction implements Function2 {
    private final int changed;
    private final Animator onSecureDnsModeChange;
    private final Animator onDotHostnameChange;
    private final Animator onDohUrlChange;
    private final NetworkSettings settings;

    /**
     * The constructor's order differs from showProtocolSection's parameter order. invoke reorders
     * them, with settings first and the composer and flags last.
     */
    ProtocolSectionAction(int changed, Animator onSecureDnsModeChange, Animator onDotHostnameChange, Animator onDohUrlChange, NetworkSettings settings) {
        this.changed = changed;
        this.onSecureDnsModeChange = onSecureDnsModeChange;
        this.onDotHostnameChange = onDotHostnameChange;
        this.onDohUrlChange = onDohUrlChange;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The saved changed flags get bit 0 set before updateChangedFlags, and the second invoke
        // argument is unused.
        SettingsComposables.showProtocolSection(settings, onSecureDnsModeChange, onDotHostnameChange, onDohUrlChange, c, ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
