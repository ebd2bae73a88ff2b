/*
 * Captures the thirty-one arguments of one showSettingsScreen call so that its restart scope can
 * replay them with only a composer. The eleven Animator handlers and the seven click callbacks are
 * packed into two arrays at construction and read back by index in invoke. The array positions
 * must therefore match showSettingsScreen's parameter order exactly.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Reruns SettingsComposables.showSettingsScreen with the same arguments when its restart scope is invalidated. */
final class SettingsScreenAction implements Function2 {
    private final SettingsPage page;
    private final NetworkSettings settings;
    private final AppFilterMode appFilterMode;
    private final Set selectedApps;
    private final int socksPort;
    private final String username;
    private final String password;
    private final Animator onDnsModeChange;
    private final Callback2 onCustomDnsChange;
    /** onSecureDnsModeChange ... onToggleApp, in the order showSettingsScreen takes them. */
    private final Animator[] handlers;
    /** onDns ... onFooter, in the order showSettingsScreen takes them. */
    private final Function0[] clicks;
    private final Modifier modifier;
    /**
     * showSettingsScreen takes its changed flags as three ints. All three are kept as they were on
     * the first call.
     */
    private final int changed;
    private final int changed1;
    private final int changed2;

    SettingsScreenAction(SettingsPage page, NetworkSettings settings, AppFilterMode appFilterMode, Set selectedApps, int socksPort,
            String username, String password, Animator onDnsModeChange, Callback2 onCustomDnsChange, Animator a2,
            Animator a3, Animator a4, Animator a5, Animator a6, Animator a7, Animator a8, Animator a9, Animator a10, Animator a11,
            Animator a12, Function0 f0, Function0 f1, Function0 f2, Function0 f3, Function0 f4, Function0 f5, Function0 f6,
            Modifier modifier, int changed, int changed1, int changed2) {
        this.page = page;
        this.settings = settings;
        this.appFilterMode = appFilterMode;
        this.selectedApps = selectedApps;
        this.socksPort = socksPort;
        this.username = username;
        this.password = password;
        this.onDnsModeChange = onDnsModeChange;
        this.onCustomDnsChange = onCustomDnsChange;
        // a2 lands at h[0] and a12 at h[10]. All share the Animator type, so reordering parameters
        // or entries swaps handlers without a type error.
        this.handlers = new Animator[]{a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12};
        // f0 to f6 map to f[0] to f[6] in the same way.
        this.clicks = new Function0[]{f0, f1, f2, f3, f4, f5, f6};
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Animator[] h = handlers;
        Function0[] f = clicks;
        // Only the first mask gets bit 0, the force bit for a restart. The other two masks are
        // just passed through updateChangedFlags.
        SettingsComposables.showSettingsScreen(page, settings, appFilterMode, selectedApps, socksPort, username, password,
                onDnsModeChange, onCustomDnsChange, h[0], h[1], h[2], h[3], h[4], h[5], h[6], h[7], h[8], h[9], h[10], f[0], f[1],
                f[2], f[3], f[4], f[5], f[6], modifier, (Composer) composer, ComposeFlags.updateChangedFlags(changed | 1),
                ComposeFlags.updateChangedFlags(changed1), ComposeFlags.updateChangedFlags(changed2));
        return kotlin.Unit.INSTANCE;
    }
}
