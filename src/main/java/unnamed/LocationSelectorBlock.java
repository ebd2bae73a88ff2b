/*
 * Keeps every argument of one LocationSelector call so the composition runtime can replay that
 * call with a new composer. The constructor only stores the fifteen values. invoke passes the
 * first thirteen back in the same order, inserts the composer it is given (cast to ComposeScope),
 * and runs both stored flag words through RecomposeScopeImplKt.updateChangedFlags. The second
 * invoke argument is ignored, and every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LocationSelectorComponents.LocationSelector. */
public final class LocationSelectorBlock implements Function2 {
    private final String primaryText;
    private final String secondaryText;
    private final Country serverSettings;
    private final VpnScope selected;
    private final List options;
    private final List groups;
    private final boolean showChips;
    private final boolean isDisabled;
    private final OptionListener onOptionClick;
    private final Function0 onManageGroupsClick;
    private final Function0 onRowClick;
    private final boolean open;
    private final Modifier modifier;
    /**
     * Only this word gets bit 0 forced on before updateChangedFlags, so a stored 4 is passed as 5;
     * defaultBits goes through as stored.
     */
    private final int changedBits;
    private final int defaultBits;

    public LocationSelectorBlock(String primaryText, String secondaryText, Country serverSettings, VpnScope selected,
            List options, List groups, boolean showChips, boolean isDisabled, OptionListener onOptionClick, Function0 onManageGroupsClick,
            Function0 onRowClick, boolean open, Modifier modifier, int changedBits, int defaultBits) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.serverSettings = serverSettings;
        this.selected = selected;
        this.options = options;
        this.groups = groups;
        this.showChips = showChips;
        this.isDisabled = isDisabled;
        this.onOptionClick = onOptionClick;
        this.onManageGroupsClick = onManageGroupsClick;
        this.onRowClick = onRowClick;
        this.open = open;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * A non-null composer of any type other than ComposeScope fails the cast with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        LocationSelectorComponents.LocationSelector(primaryText, secondaryText, serverSettings, selected, options, groups, showChips,
                isDisabled, onOptionClick, onManageGroupsClick, onRowClick, open, modifier, (ComposeScope) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(defaultBits));
        return Unit.INSTANCE;
    }
}
