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
    private final ConnectionConfig selected;
    private final List options;
    private final List groups;
    private final boolean isExpanded;
    private final boolean isDisabled;
    private final OptionListener onOptionClick;
    private final Function0 onToggle;
    private final Function0 onIconClick;
    private final boolean useLightColors;
    private final Modifier2 modifier;
    private final int changedBits;
    private final int defaultBits;

    public LocationSelectorBlock(String primaryText, String secondaryText, Country serverSettings, ConnectionConfig selected,
            List options, List groups, boolean isExpanded, boolean isDisabled, OptionListener onOptionClick, Function0 onToggle,
            Function0 onIconClick, boolean useLightColors, Modifier2 modifier, int changedBits, int defaultBits) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.serverSettings = serverSettings;
        this.selected = selected;
        this.options = options;
        this.groups = groups;
        this.isExpanded = isExpanded;
        this.isDisabled = isDisabled;
        this.onOptionClick = onOptionClick;
        this.onToggle = onToggle;
        this.onIconClick = onIconClick;
        this.useLightColors = useLightColors;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LocationSelectorComponents.LocationSelector(primaryText, secondaryText, serverSettings, selected, options, groups, isExpanded,
                isDisabled, onOptionClick, onToggle, onIconClick, useLightColors, modifier, (ComposeScope) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(defaultBits));
        return Unit.INSTANCE;
    }
}
