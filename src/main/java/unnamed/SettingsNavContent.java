/*
 * Collects every value and handler the settings pages need, so that one object can act as
 * AnimatedContent's content for whichever page is shown. invoke hands the page to
 * SettingsPages.page, which builds a full-size box and calls back into showPage with the composer.
 * showPage switches on the page ordinal and forwards only the fields that page's composable takes.
 * All fields are final, so new settings or handlers need a new instance.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The settings screen's page content (AnimatedContent content: scope, page, composer, changed):
 * the menu, DNS, routing (app filter), ping, general, notifications and about pages, by the page's ordinal.
 */
public final class SettingsNavContent implements Function4 {
    /**
     * Given to SettingsPages.page, whose clickable box uses its source to take the taps the page
     * content leaves unhandled.
     */
    private final ClickableAction clickableAction;
    /**
     * onFooter and the six row clicks below are used only by the menu page (ordinal 0), all in one
     * showMenuItems call.
     */
    private final Function0 onFooter;
    private final Function0 onDns;
    private final Function0 onRouting;
    private final Function0 onPing;
    private final Function0 onGeneral;
    private final Function0 onNotifications;
    private final Function0 onAbout;
    /**
     * Shared by the DNS, ping, general and notification pages. Each of them reads only its own
     * part.
     */
    private final NetworkSettings settings;
    /**
     * socksPort, username and password go only to the general page, for the LAN access details.
     */
    private final int socksPort;
    private final String username;
    private final String password;
    private final Animator onLanAccessChange;
    private final Animator onStatsChange;
    private final Animator onAutoSwitchChange;
    /**
     * The DNS handlers reach only page 1, through showServerSettings.
     */
    private final Animator onDnsModeChange;
    private final Callback2 onCustomDnsChange;
    private final Animator onSecureDnsModeChange;
    private final Animator onDotHostnameChange;
    private final Animator onDohUrlChange;
    /**
     * Routing page state: the filter mode and the set of selected package names that appFilter
     * checks each app against, plus the two handlers for them.
     */
    private final AppFilterMode appFilterMode;
    private final Set selectedApps;
    private final Animator onAppFilterModeChange;
    private final Animator onToggleApp;
    /**
     * The ping type and ping URL handlers are used only on page 3.
     */
    private final Animator onPingTypeChange;
    private final Animator onPingUrlChange;
    /**
     * Used only by the notifications page (ordinal 5).
     */
    private final Animator onNotificationStatsChange;

    SettingsNavContent(ClickableAction clickableAction, Function0 onFooter, Function0 onDns, Function0 onRouting,
            Function0 onPing, Function0 onGeneral, Function0 onNotifications, Function0 onAbout, NetworkSettings settings,
            int socksPort, String username, String password, Animator onLanAccessChange, Animator onStatsChange,
            Animator onAutoSwitchChange, Animator onDnsModeChange, Callback2 onCustomDnsChange,
            Animator onSecureDnsModeChange, Animator onDotHostnameChange, Animator onDohUrlChange, AppFilterMode appFilterMode,
            Set selectedApps, Animator onAppFilterModeChange, Animator onToggleApp, Animator onPingTypeChange,
            Animator onPingUrlChange, Animator onNotificationStatsChange) {
        this.clickableAction = clickableAction;
        this.onFooter = onFooter;
        this.onDns = onDns;
        this.onRouting = onRouting;
        this.onPing = onPing;
        this.onGeneral = onGeneral;
        this.onNotifications = onNotifications;
        this.onAbout = onAbout;
        this.settings = settings;
        this.socksPort = socksPort;
        this.username = username;
        this.password = password;
        this.onLanAccessChange = onLanAccessChange;
        this.onStatsChange = onStatsChange;
        this.onAutoSwitchChange = onAutoSwitchChange;
        this.onDnsModeChange = onDnsModeChange;
        this.onCustomDnsChange = onCustomDnsChange;
        this.onSecureDnsModeChange = onSecureDnsModeChange;
        this.onDotHostnameChange = onDotHostnameChange;
        this.onDohUrlChange = onDohUrlChange;
        this.appFilterMode = appFilterMode;
        this.selectedApps = selectedApps;
        this.onAppFilterModeChange = onAppFilterModeChange;
        this.onToggleApp = onToggleApp;
        this.onPingTypeChange = onPingTypeChange;
        this.onPingUrlChange = onPingUrlChange;
        this.onNotificationStatsChange = onNotificationStatsChange;
    }

    /**
     * The AnimatedContent scope and changed value are not forwarded. The page box is always
     * composed with changed 0.
     */
    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        SettingsPages.page(clickableAction, (SettingsPage) page, this, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** One page; the pages follow the settings tab's section order (main, DNS, routing, ping, general, notifications, about). */
    public void showPage(SettingsPage page, Composer c) {
        // Ordinal 0 is the menu and 1 to 5 are the sub-pages in the menu's order. Any other
        // ordinal, including 6, falls through to the about page.
        switch (page.ordinal()) {
            case 0:
                SettingsComposables.showMenuItems(onDns, onRouting, onPing, onGeneral, onNotifications, onAbout, onFooter, c, 0);
                break;
            case 1:
                SettingsComposables.showServerSettings(settings, onDnsModeChange, onCustomDnsChange, onSecureDnsModeChange,
                        onDotHostnameChange, onDohUrlChange, c, 0);
                break;
            case 2:
                SettingsPages.appFilter(appFilterMode, selectedApps, onAppFilterModeChange, onToggleApp, c, 0);
                break;
            case 3:
                SettingsComposables.showPingTypeSection(settings, onPingTypeChange, onPingUrlChange, c, 0);
                break;
            // The general page bundles the LAN access, traffic statistics and auto-switch
            // controls, so it takes the SOCKS details and three handlers.
            case 4:
                SettingsComposables.showNetworkAndMonitoring(settings, socksPort, username, password, onLanAccessChange,
                        onStatsChange, onAutoSwitchChange, c, 0);
                break;
            case 5:
                SettingsPages.notifications(settings, onNotificationStatsChange, c, 0);
                break;
            // default catches ordinal 6 and anything above it, so an unexpected page shows the
            // version info instead of an empty box.
            default:
                SettingsComposables.showVersionInfo(c, 0);
        }
    }
}
