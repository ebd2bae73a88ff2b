package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradera.vpn.R
import kotlinx.coroutines.launch
import unnamed.interop.composable

/*
 * The main screen's own parts that ScreenComposables calls under its holder names (CommonComponents,
 * TabBar, StatusIndicator, StatusBadge, UiElements, UiHelpers, Arrangements, EffectHelpers): the top
 * bar, the round icon button, the tab row, the connect indicator, the status badge, the speed line,
 * the connection-check button and the dialogs. Texts the app's compiled lambdas hold (ActionHandler)
 * are used as they are.
 */

internal val Accent = Color(0xFF7867F4)
internal val ButtonBackground = Color(0xFF24232B)
internal val Outline = Color(0x1AFFFFFF)

/** The colour of a connection state: accent when connected, amber while connecting, red on error, grey when off. */
internal fun stateColor(state: ConnectionState): Color = when (state) {
    ConnectionState.CONNECTED -> Accent
    ConnectionState.CONNECTING -> Color(0xFFF5B942)
    ConnectionState.ERROR -> Color(0xFFE5484D)
    ConnectionState.DISCONNECTED -> Color(0xFFA09EAC)
}

/** A compiled text lambda of ActionHandler as slot content. */
private fun text(index: Int): @Composable () -> Unit = composable(ActionHandler(2, index))!!

/** An icon on a dark disc with a thin outline; size and iconSize in dp. */
@Composable
fun ImageButton(icon: Int, onClick: Function0<*>, modifier: Modifier, size: Float, iconSize: Float, contentDescription: String?) {
    Box(
        modifier.size(size.dp).clip(CircleShape).background(ButtonBackground).border(1.dp, Outline, CircleShape)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(icon), contentDescription, Modifier.size(iconSize.dp), tint = Color.White)
    }
}

/** The phone layout's top bar: settings on the left, a dot in the connection state's colour, the subscription key on the right. */
@Composable
fun TopBar(state: ConnectionState, onSettingsClick: Function0<*>, onKeyClick: Function0<*>, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        ImageButton(R.drawable.ic_tune, onSettingsClick, Modifier, 44f, 20f, "Настройки")
        Box(Modifier.size(10.dp).clip(CircleShape).background(stateColor(state)))
        ImageButton(R.drawable.ic_subscription_key, onKeyClick, Modifier, 44f, 20f, "Подписка")
    }
}

/** The tabs side by side in a rounded bar; the selected one on the accent colour. */
@Composable
fun TabRow(tabs: List<*>, selected: Any?, onSelect: Function1<*, *>, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST")
    val select = onSelect as Function1<Any?, Any?>
    Row(modifier.clip(RoundedCornerShape(20.dp)).background(ButtonBackground).padding(4.dp)) {
        for (tab in tabs) {
            Box(
                Modifier.weight(1f).clip(RoundedCornerShape(16.dp)).background(if (tab == selected) Accent else Color.Transparent)
                    .clickable { select.invoke(tab) }.padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(TabBar.label(tab as MainTab), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/** The connect button: a disc ringed and dotted in the state's colour, a spinner while connecting; size 0 keeps the modifier's size. */
@Composable
fun ConnectIndicator(state: ConnectionState, onClick: Function0<*>, modifier: Modifier, size: Float) {
    val color = stateColor(state)
    Box(
        (if (size > 0f) modifier.size(size.dp) else modifier).aspectRatio(1f).clip(CircleShape).background(color.copy(alpha = 0.12f))
            .border(3.dp, color, CircleShape).clickable { onClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        if (state == ConnectionState.CONNECTING) {
            CircularProgressIndicator(Modifier.fillMaxSize().padding(6.dp), color = color)
        }
        Box(Modifier.fillMaxSize(0.42f).clip(CircleShape).background(color))
    }
}

/** The visible badges side by side (scrolling when they don't fit), each a rounded pill of its segments' texts in its colour (outlined when highlighted). */
@Composable
fun BadgeRowView(badges: List<Badge>, onClick: Function0<*>, modifier: Modifier) {
    Row(modifier.horizontalScroll(rememberScrollState()).clickable { onClick.invoke() }, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        for (badge in badges.filter { it.visible }) {
            val color = if (badge.color == BadgeColor.BLUE) Color(0xFF4C7DF0) else Accent
            Text(
                badge.segments.joinToString(" ") { it.text }, Modifier.clip(RoundedCornerShape(50)).background(color.copy(alpha = 0.25f))
                    .border(1.dp, if (badge.highlighted) color else Outline, RoundedCornerShape(50)).padding(horizontal = 14.dp, vertical = 6.dp),
                color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium,
            )
        }
    }
}

/** Download and upload speed of the running connection. */
@Composable
fun SpeedLine(download: String, upload: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text("↓ $download", color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
        Spacer(Modifier.width(16.dp))
        Text("↑ $upload", color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
    }
}

/** The full-width connection-check button ("Проверка соединения"). */
@Composable
fun ConnectionCheckButton(onClick: Function0<*>, modifier: Modifier) {
    Button(
        { onClick.invoke() }, modifier.height(56.dp), shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ButtonBackground, contentColor = Color.White),
    ) { text(6)() }
}

@Composable
fun ErrorDialog(message: String, onDismiss: Function0<*>) {
    AlertDialog(
        { onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text("OK") } },
        title = { Text(stringResource(R.string.vpn_error_title)) }, text = { Text(message) },
    )
}

@Composable
fun NoServersDialog(onDismiss: Function0<*>) {
    AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text("OK") } }, title = text(14), text = text(15))
}

/** The subscription token entry: "Активировать" hands the entered token on. */
@Composable
fun TokenDialog(onSave: Function1<*, *>, onDismiss: Function0<*>) {
    @Suppress("UNCHECKED_CAST")
    val save = onSave as Function1<Any?, Any?>
    var token by remember { mutableStateOf("") }
    AlertDialog(
        { onDismiss.invoke() },
        { TextButton({ save.invoke(token.trim()) }, enabled = token.isNotBlank()) { text(7)() } },
        title = text(16),
        text = { OutlinedTextField(token, { token = it }, Modifier.fillMaxWidth(), placeholder = text(17), singleLine = true) },
    )
}

@Composable
fun UpdateDialog(onUpdate: Function0<*>, onDismiss: Function0<*>) {
    AlertDialog(
        { onDismiss.invoke() }, { TextButton({ onUpdate.invoke() }) { Text("Обновить") } },
        dismissButton = { TextButton({ onDismiss.invoke() }) { Text("Позже") } }, title = text(18), text = text(19),
    )
}

/** MainContent's body: the tablet layout in a wide window (ScreenComposables.isWideLayout), else the phone one; messages, dialogs, groups manager on top. */
@Composable
internal fun MainContentBody(l: MainContentLambda) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val composer = ComposerWrapper.wrap(currentComposer)
        // The extras of a running connection (speeds; the flag on tablets) show while stats are on.
        val showFlag = l.networkSettings.statsEnabled
        val wide = ScreenComposables.isWideLayout(maxWidth.value, maxHeight.value)
        key(wide) {
            if (wide) {
                // The tablet branch's compiled lambda (TabletPanel with the settings' flag). The panels get 8 for their
                // state (uncertain stability: compared on every pass, so their remembered slots stay in step).
                TabletPanelBlock(
                    l.state, l.networkSettings, l.onNewServiceClick, l.onTopUpClick, l.onConnectionIssuesClick, l.onRecheckConnectionClick,
                    l.onTabSelected, l.onLocationSelected, l.onServerSelected, l.onScopeSelected, l.onManageGroupsClick, l.onPingLocation,
                    l.onPingAllLocations, l.settingsContent,
                ).invoke(composer, 0)
            } else {
                ScreenComposables.PhonePanel(
                    l.state, showFlag, l.onNewServiceClick, l.onSettingsClick, l.onTopUpClick, l.onConnectionIssuesClick,
                    l.onRecheckConnectionClick, l.onTabSelected, l.onLocationPickerClick, l.onLocationSelected, l.onServerSelected,
                    l.onScopeSelected, l.onManageGroupsClick, l.onPingLocation, l.onPingAllLocations, l.onLocationPickerDismiss,
                    l.settingsContent, composer, 8,
                )
            }
        }
        SnackbarHost(l.requestGate.host, Modifier.align(Alignment.BottomCenter).padding(bottom = 110.dp)) {
            SnackbarSlot.INSTANCE.invoke(MessageData(it), ComposerWrapper.wrap(currentComposer), 0)
        }
        if (l.state.editing) TokenDialog(l.onTokenSave, l.onTokenDialogDismiss)
        if (l.state.updateDialogShown) UpdateDialog(l.onUpdateClick, l.onUpdateDismiss)
        if (l.state.groupsManagerShown) GroupsManagerDialog(l.onGroupsManagerDismiss, l.onGroupScopeActivated)
    }
}

/** The custom-groups manager (GroupsManager over the activity's GroupCreator) full screen; a picked group becomes the scope. */
@Composable
private fun GroupsManagerDialog(onDismiss: Function0<*>, onGroupScopeActivated: Callback1) {
    val owner = LocalContext.current as ViewModelStoreOwner
    val creator = remember(owner) { ViewModelProvider(owner)[GroupCreator::class.java] }
    Dialog({ onDismiss.invoke() }, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) { GroupsManager.content(creator, onDismiss, onGroupScopeActivated, Modifier) }
    }
}

/** The phone layout's middle: the connect indicator, whose bottom (root px) goes into sheetHeight, the status line, speeds (with stats on), badges. */
@Composable
internal fun ConnectionSection(l: ConnectionSectionLambda) {
    if (!l.showContent) return
    val connection = l.state.connection
    val connected = connection.state == ConnectionState.CONNECTED
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        ConnectIndicator(
            connection.state, l.onNewServiceClick, Modifier.onGloballyPositioned { l.sheetHeight.floatValue = it.boundsInRoot().bottom },
            l.buttonSize,
        )
        Spacer(Modifier.height(20.dp))
        Text(connection.statusText.orEmpty(), color = Color.White.copy(alpha = if (connected) 1f else 0.5f), fontSize = 21.sp, fontWeight = FontWeight.Medium)
        if (connected && l.showFlag) SpeedLine(connection.downloadSpeed, connection.uploadSpeed, Modifier.padding(top = 8.dp))
        BadgeRowView(l.state.statusBadge, l.onRecheckConnectionClick, Modifier.padding(top = 12.dp))
    }
}

/**
 * The location picker sheet: a scrim that closes it and, at the bottom, the location list at the
 * animated sheet height less the drag. Dragging down past the threshold collapses an expanded
 * sheet or closes a collapsed one, dragging up expands it; it can't reach higher than expandedTopPx.
 */
@Composable
internal fun LocationSheet(l: SheetContentLambda) {
    @Suppress("UNCHECKED_CAST")
    val drag = l.dragOffset as Animatable<Float, AnimationVector1D>
    val dismiss = remember(l) { SheetDismissAction(l.scope, l.expanded, l.dragOffset, l.onDismiss, 0) }
    val density = LocalDensity.current
    BoxWithConstraints(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(remember { MutableInteractionSource() }, null) { dismiss() })
        val top = with(density) { l.expandedTopPx.toDp() }
        val height = ((l.sheetOffset.value as Float).dp - with(density) { drag.value.toDp() }).coerceIn(0.dp, maxHeight - top)
        val draggable = rememberDraggableState { delta -> l.scope.launch { drag.snapTo(drag.value + delta) } }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(height).clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                .background(Color(0xFF16122D)).draggable(draggable, Orientation.Vertical, onDragStopped = {
                    when {
                        drag.value > l.collapseThresholdPx -> if (l.expanded.value == true) l.expanded.value = false else dismiss()
                        drag.value < -l.collapseThresholdPx -> l.expanded.value = true
                    }
                    drag.animateTo(0f)
                }),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.padding(vertical = 10.dp).size(40.dp, 4.dp).clip(RoundedCornerShape(2.dp)).background(Outline))
            LocationList(l.picker, l.onLocationSelected, l.onServerSelected, l.onPingLocation, l.onPingAllLocations, l.onManageGroupsClick,
                Modifier.weight(1f))
        }
    }
}

/** The tablet side panel's tab: the settings tab, or the scope chips and the location list. */
@Composable
internal fun TabletTabContent(l: TabletTabContentLambda, tab: MainTab) {
    if (tab == MainTab.SETTINGS) {
        l.settingsContent.invoke(false, Modifier.fillMaxSize().n(), ComposerWrapper.wrap(currentComposer), 0)
        return
    }
    val p = l.picker
    Column(Modifier.fillMaxSize().padding(top = 16.dp)) {
        LocationSelectorComponents.OptionsList(
            l.state.activeScope, l.state.scopes, l.state.groups, p.pinging, l.onScopeSelected, l.onManageGroupsClick,
            Modifier.padding(horizontal = 16.dp).n(), ComposerWrapper.wrap(currentComposer), 0,
        )
        LocationList(p, l.onLocationSelected, l.onServerSelected, l.onPingLocation, l.onPingAllLocations, l.onManageGroupsClick,
            Modifier.weight(1f))
    }
}

/**
 * The picker's locations (ServerListContent.ServerGroupList): the selected one with its selected
 * server, the ones being pinged, a custom group's empty state.
 */
@Composable
private fun LocationList(
    p: LocationPickerState, onLocationSelected: Callback1, onServerSelected: Callback2, onPingLocation: Callback1,
    onPingAllLocations: Function0<*>, onManageGroupsClick: Function0<*>, modifier: Modifier,
) {
    ServerListContent.ServerGroupList(
        p.locations, p.selectedLocationId, p.selectedServer(), p.pinging, p.pingResults.filterValues { it == PingStatus.PENDING }.keys,
        p.group is GroupScope, onLocationSelected, onServerSelected,
        onPingLocation, onPingAllLocations, onManageGroupsClick, modifier.n(), false, null, ComposerWrapper.wrap(currentComposer), 0, 0, 0x3000,
    )
}
