/*
 * Replays one of two settings sections that share the same first two arguments, choosing the
 * section by kind at call time. The third argument is kept untyped in second and cast to suit the
 * section that is chosen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Reruns a settings section with the same arguments when its restart scope is invalidated: kind 4
 * SettingsComposables.showDnsProviderSection, kind 5 showPingTypeSection.
 */
final class SettingsSectionAction implements Function2 {
    private final NetworkSettings settings;
    private final Animator onChange;
    private final Object second;
    private final int changed;
    /**
     * Any kind other than 4 replays the ping section.
     */
    private final int kind;

    SettingsSectionAction(NetworkSettings settings, Animator onChange, Object second, int changed, int kind) {
        this.settings = settings;
        this.onChange = onChange;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        if (kind == 4) {
            // second must be a Callback2 when kind is 4 and an Animator otherwise, or the cast
            // throws ClassCastException.
            SettingsComposables.showDnsProviderSection(settings, onChange, (Callback2) second, (Composer) composer, flags);
        } else {
            SettingsComposables.showPingTypeSection(settings, onChange, (Animator) second, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
