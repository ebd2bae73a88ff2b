/*
 * Holds the enabled state and change callback of one showReconnectOption call and repeats that
 * call when invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showReconnectOption with the same arguments when its restart scope is invalidated. */
final class ReconnectOptionRestarter implements Function2 {
    private final boolean enabled;
    private final Animator onChange;
    private final int changed;

    ReconnectOptionRestarter(boolean enabled, Animator onChange, int changed) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Bit 0 is ORed into the saved changed flags before updateChangedFlags, and the second
        // invoke argument is ignored.
        SettingsComposables.showReconnectOption(enabled, onChange, c, ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
