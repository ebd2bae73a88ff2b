/*
 * Turns one of several row actions into a Kotlin Function0, so a single class can serve as the
 * callback for each of them. The index given at construction picks the branch that invoke runs
 * against the target row. Most branches call the row's controller or read through its media state.
 * Branches return either the unit value or Boolean.TRUE, so callers get a result whichever action
 * ran.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    /**
     * Fixed at construction; values 0 to 6 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;
    public final RowRecord target;

    public DispatchAction(RowRecord row, int index) {
        this.index = index;
        this.target = row;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RowRecord row;
        switch (this.index) {
            case 0:
                UiSupport.clearError(this.target);
                // Cases 0 and 4 do the same work and are the only ones that return the unit value;
                // every other branch returns Boolean.TRUE.
                return UnitValue.INSTANCE;
            case 1:
                this.target.controller.start(true);
                return Boolean.TRUE;
            case 2:
                this.target.controller.pause(true);
                return Boolean.TRUE;
            case 3:
                this.target.controller.stop();
                return Boolean.TRUE;
            case 4:
                UiSupport.clearError(this.target);
                return UnitValue.INSTANCE;
            case 5:
                this.target.controller.reset();
                return Boolean.TRUE;
            case 6:
                row = this.target;
                // Hands the pager's current position to the listener reached through the media
                // state's click handler.
                row.mediaState.clickHandler.host.listener.select(row.pager.position);
                return Boolean.TRUE;
            // When the media state is not loading, focus is requested through the row's
            // dismissHandler; while it is loading, pending settings are applied if present, and
            // otherwise nothing happens.
            default:
                row = this.target;
                LegacyTextFieldState mediaState = row.mediaState;
                FieldFocusRequester dismisser = row.dismissHandler;
                if (!mediaState.isLoading()) {
                    FieldFocusRequester.requestFocus(dismisser);
                } else {
                    PendingSettings settings = mediaState.settings;
                    if (settings != null) {
                        ((SettingsHolder) settings).apply();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
