/*
 * Holds every argument TabletPanel needs in final fields, so a composer can run the panel later as
 * a two-argument callback. On invoke the low changed bits decide between two paths. One calls
 * ScreenComposables.TabletPanel with the stored state, callbacks and settings content. The other
 * skips the group. The fields are set once in the constructor and never reassigned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures the arguments for TabletPanel so it can run as a composable lambda taking a composer
 * and changed flags.
 */
public final class TabletPanelBlock implements Callback2 {
    public final ScreenState state;
    public final NetworkSettings networkSettings;
    public final Function0 onIndicatorClick;
    public final Function0 onSubscriptionKeyClick;
    public final Function0 onConnectedActionClick;
    public final Function0 onStatusBadgeClick;
    public final Callback1 onTabSelected;
    public final Callback1 onLocationSelected;
    public final Callback2 onServerSelected;
    public final Callback1 onScopeSelected;
    public final Function0 onManageGroupsClick;
    public final Callback1 onPingLocation;
    public final Function0 onPingAllLocations;
    /**
     * Handed to TabletPanel as is, as its content argument.
     */
    public final ComposedLambda settingsContent;

    public TabletPanelBlock(ScreenState state, NetworkSettings networkSettings, Function0 onIndicatorClick, Function0 onSubscriptionKeyClick, Function0 onConnectedActionClick, Function0 onStatusBadgeClick, Callback1 onTabSelected, Callback1 onLocationSelected, Callback2 onServerSelected, Callback1 onScopeSelected, Function0 onManageGroupsClick, Callback1 onPingLocation, Function0 onPingAllLocations, ComposedLambda settingsContent) {
        this.state = state;
        // Kept whole, and its statsEnabled is read at each invoke rather than at construction.
        this.networkSettings = networkSettings;
        this.onIndicatorClick = onIndicatorClick;
        this.onSubscriptionKeyClick = onSubscriptionKeyClick;
        this.onConnectedActionClick = onConnectedActionClick;
        this.onStatusBadgeClick = onStatusBadgeClick;
        this.onTabSelected = onTabSelected;
        this.onLocationSelected = onLocationSelected;
        this.onServerSelected = onServerSelected;
        this.onScopeSelected = onScopeSelected;
        this.onManageGroupsClick = onManageGroupsClick;
        this.onPingLocation = onPingLocation;
        this.onPingAllLocations = onPingAllLocations;
        this.settingsContent = settingsContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer, so any other Number type fails this cast.
        int flags = (Integer)changed;
        // The body is skipped only when the single slot reports "same" (2) and bit 0 is clear.
        boolean shouldCompose = (flags & 3) != 2;
        // Only the ComposerImpl implementation is accepted here, since the composer is cast before
        // use.
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // flags & 1 is the force argument. With flags 2, force is 0 and shouldCompose is false, so
        // the group is skipped. With flags 3, force is 1, so the panel is composed.
        if(composerImpl.shouldExecute(flags & 1, shouldCompose)) {
            // Only networkSettings.statsEnabled is passed on, not the settings themselves, and the changed
            // flags are the constant 8.
            ScreenComposables.TabletPanel(this.state, this.networkSettings.statsEnabled, this.onIndicatorClick, this.onSubscriptionKeyClick, this.onConnectedActionClick, this.onStatusBadgeClick, this.onTabSelected, this.onLocationSelected, this.onServerSelected, this.onScopeSelected, this.onManageGroupsClick, this.onPingLocation, this.onPingAllLocations, this.settingsContent, composerImpl, 8);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
