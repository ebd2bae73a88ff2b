package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The main screen's tabs and its bottom tab bar. */
object TabBar {
    @JvmField val tabs: List<MainTab> = listOf(MainTab.PURCHASES, MainTab.SETTINGS)

    fun label(tab: MainTab): String = if (tab == MainTab.SETTINGS) "Настройки" else "Главная"

    @JvmStatic
    @Composable
    fun bottomBar(currentTab: MainTab, onTabSelected: Function1<*, *>, modifier: Modifier) =
        TabRow(tabs, currentTab, onTabSelected, modifier.navigationBarsPadding().padding(bottom = 12.dp))
}

/** The main screen's connect indicator (see ConnectIndicator). */
object StatusIndicator {
    /** size 0 keeps the modifier's size. */
    @JvmStatic
    @Composable
    fun render(state: ConnectionState, onClick: Function0<*>, enabled: Boolean = true, modifier: Modifier, size: Float = 0f) =
        ConnectIndicator(state, if (enabled) onClick else ({ }), modifier, size)
}

/** The main screen's status badge: the visible badges of the badge row (see BadgePill). */
object StatusBadge {
    @JvmStatic
    @Composable
    fun render(badges: List<Badge>, onClick: Function0<*>, modifier: Modifier) = BadgeRowView(badges, onClick, modifier)
}

/**
 * The location selector as the main screen calls it: the selected location (its name, the selected
 * server's name and its flag badge) and the scope chips (scopes and custom groups) over
 * LocationSelectorComponents.LocationSelector; the chips show when there is more than one scope or a
 * custom group, disabled while pinging.
 */
object LocationSelector {
    @JvmStatic
    @Composable
    fun render(
        activeScope: GroupSelection, scopes: List<*>, groups: List<*>, locations: List<Location>, selectedLocationId: String,
        pingResults: Map<*, *>, selectedServer: Int?, pinging: Boolean, onScopeSelected: OptionListener, onManageGroupsClick: Function0<*>,
        onClick: Function0<*>, open: Boolean, modifier: Modifier,
    ) {
        val location = locations.firstOrNull { it.id == selectedLocationId }
        val server = location?.servers?.firstOrNull { it.index == selectedServer }
        LocationSelectorComponents.LocationSelector(
            location?.name ?: "Локация", server?.label ?: "", location?.location ?: Country(selectedLocationId, selectedLocationId, ""),
            activeScope, scopes, groups, scopes.size > 1 || groups.isNotEmpty(), pinging, onScopeSelected, onManageGroupsClick, onClick, open,
            modifier.n(), ComposerWrapper.wrap(currentComposer), 0, 0,
        )
    }
}
