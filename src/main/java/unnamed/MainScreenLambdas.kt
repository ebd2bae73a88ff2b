/*
 * Small function objects that the screen's composables hand to the Compose runtime, to modifiers
 * and to effects. Restart blocks store every argument of one ScreenComposables call and, through
 * RestartBlock.invoke, replay it with the composer they receive, with bit 0 of their first flag
 * word forced on. Content lambdas pass themselves as a field holder to a body function via
 * runComposable, which resolves the composer first. The remaining blocks switch on a kind or index
 * fixed at construction and act on holders they share with their creator: the Animatable settings
 * progress, CollectorSink flags for the sheet and the settings section, and FloatHolder and
 * IntState size slots.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The compiled lambdas ScreenComposables creates: restart blocks of its composables, the content
 * lambdas of its surfaces, sheet and tab panel, its effects, and the small blocks it remembers
 * (graphics-layer alphas, size receivers, click actions, the settings-section callbacks).
 */

/** Runs a composable body from a compiled lambda's invoke, with the real composer, forced. */
internal fun runComposable(composer: Any?, body: @Composable () -> Unit): Any? {
    // A ComposerImpl is unwrapped to its real composer; if that is null, or the argument is not a
    // ComposerImpl, the argument itself must already be a runtime Composer, so a null or foreign
    // value fails the cast.
    val real = (composer as? ComposerImpl)?.real ?: composer as androidx.compose.runtime.Composer
    // The body is invoked in its (Composer, Int) form with 1 as the changed word; whatever it
    // returns is dropped and Unit is returned.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(real, 1)
    return Unit
}

/** A restart block: reruns its composable with the captured arguments. */
abstract class RestartBlock : Function2<Any?, Any?, Any?> {
    /**
     * Subclasses hold the arguments of one ScreenComposables call and pass them back unchanged,
     * adding only the composer given here.
     */
    abstract fun run(composer: Composer)

    /**
     * The runtime's changed argument is ignored; each subclass uses the flag words it stored when
     * it was created.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        run(composer as Composer)
        return Unit
    }
}

/**
 * Reruns drawGradientBackground with the stored height and modifier; bit 0 is set on the stored
 * word before mu.S, so 6 is passed on as 7.
 */
class GradientBackgroundUpdate(private val height: Float, private val modifier: Modifier, private val changed: Int) : RestartBlock() {
    override fun run(composer: Composer) = ScreenComposables.drawGradientBackground(height, modifier, composer, mu.S(changed or 1))
}

/**
 * The kind parameter is accepted but not kept, and MainScreen takes modifier before the composer,
 * so the constructor's order differs from the call's.
 */
class MainScreenUpdate(private val viewModel: VpnViewModel, private val changed: Int, kind: Int, private val modifier: Modifier) :
    RestartBlock() {
    override fun run(composer: Composer) = ScreenComposables.MainScreen(viewModel, modifier, composer, mu.S(changed or 1))
}

/**
 * Two flag words: only changed gets bit 0 forced on, while changed1 reaches mu.S as stored. The
 * forty-four stored values are passed to MainContent in declaration order, with the composer
 * inserted after modifier.
 */
class MainContentUpdate(
    private val state: ScreenState, private val onNewServiceClick: Function0<*>, private val onSettingsClick: Function0<*>,
    private val onTopUpClick: Function0<*>, private val onConnectionIssuesClick: Function0<*>, private val onRecheckConnectionClick: Function0<*>,
    private val onTabSelected: Callback1, private val onLocationPickerClick: Function0<*>, private val onLocationSelected: Callback1,
    private val onServerSelected: Callback2, private val onScopeSelected: Callback1, private val onManageGroupsClick: Function0<*>,
    private val onGroupsManagerDismiss: Function0<*>, private val onGroupScopeActivated: Callback1, private val onPingLocation: Callback1,
    private val onPingAllLocations: Function0<*>, private val onLocationPickerDismiss: Function0<*>, private val onTokenSave: Callback1,
    private val onTokenDialogDismiss: Function0<*>, private val onUpdateClick: Function0<*>, private val onUpdateDismiss: Function0<*>,
    private val appFilterMode: AppFilterMode, private val selectedApps: Set<*>, private val onAppFilterModeChanged: Callback1,
    private val onToggleApp: Callback1, private val onSplitTunnelEnter: Function0<*>, private val onSplitTunnelExit: Function0<*>,
    private val networkSettings: NetworkSettings, private val socksPort: Int, private val username: String, private val password: String,
    private val onDnsModeChanged: Callback1, private val onCustomDnsChanged: Callback2, private val onCustomDnsApplied: Function0<*>,
    private val onSecureDnsModeChanged: Callback1, private val onDotHostnameChanged: Callback1, private val onDohUrlChanged: Callback1,
    private val onLanAccessChanged: Callback1, private val onStatsEnabledChanged: Callback1, private val onNotificationStatsChanged: Callback1,
    private val onAutoSwitchToAutoChanged: Callback1, private val onPingTypeChanged: Callback1, private val onPingUrlChanged: Callback1,
    private val requestGate: SnackbarMessageHost, private val modifier: Modifier, private val changed: Int, private val changed1: Int,
) : RestartBlock() {
    override fun run(composer: Composer) = ScreenComposables.MainContent(
        state, onNewServiceClick, onSettingsClick, onTopUpClick, onConnectionIssuesClick, onRecheckConnectionClick, onTabSelected,
        onLocationPickerClick, onLocationSelected, onServerSelected, onScopeSelected, onManageGroupsClick, onGroupsManagerDismiss,
        onGroupScopeActivated, onPingLocation, onPingAllLocations, onLocationPickerDismiss, onTokenSave, onTokenDialogDismiss, onUpdateClick,
        onUpdateDismiss, appFilterMode, selectedApps, onAppFilterModeChanged, onToggleApp, onSplitTunnelEnter, onSplitTunnelExit,
        networkSettings, socksPort, username, password, onDnsModeChanged, onCustomDnsChanged, onCustomDnsApplied, onSecureDnsModeChanged,
        onDotHostnameChanged, onDohUrlChanged, onLanAccessChanged, onStatsEnabledChanged, onNotificationStatsChanged,
        onAutoSwitchToAutoChanged, onPingTypeChanged, onPingUrlChanged, requestGate, modifier, composer, mu.S(changed or 1), mu.S(changed1),
    )
}

/**
 * One flag word and no modifier: the stored values go to PhonePanel in declaration order, with the
 * composer just before the flag word.
 */
class PhonePanelUpdate(
    private val state: ScreenState, private val showFlag: Boolean, private val onNewServiceClick: Function0<*>,
    private val onSettingsClick: Function0<*>, private val onTopUpClick: Function0<*>, private val onConnectionIssuesClick: Function0<*>,
    private val onRecheckConnectionClick: Function0<*>, private val onTabSelected: Callback1, private val onLocationPickerClick: Function0<*>,
    private val onLocationSelected: Callback1, private val onServerSelected: Callback2, private val onScopeSelected: Callback1,
    private val onManageGroupsClick: Function0<*>, private val onPingLocation: Callback1, private val onPingAllLocations: Function0<*>,
    private val onLocationPickerDismiss: Function0<*>, private val settingsContent: ComposedLambda, private val changed: Int,
) : RestartBlock() {
    override fun run(composer: Composer) = ScreenComposables.PhonePanel(
        state, showFlag, onNewServiceClick, onSettingsClick, onTopUpClick, onConnectionIssuesClick, onRecheckConnectionClick, onTabSelected,
        onLocationPickerClick, onLocationSelected, onServerSelected, onScopeSelected, onManageGroupsClick, onPingLocation, onPingAllLocations,
        onLocationPickerDismiss, settingsContent, composer, mu.S(changed or 1),
    )
}

/**
 * Carries no location picker click or dismiss callbacks; its first four clicks are handed to
 * TabletPanel in the order stored, followed by the composer and the flag word with bit 0 set.
 */
class TabletPanelUpdate(
    private val state: ScreenState, private val showFlag: Boolean, private val onIndicatorClick: Function0<*>,
    private val onSubscriptionKeyClick: Function0<*>, private val onConnectedActionClick: Function0<*>, private val onStatusBadgeClick: Function0<*>,
    private val onTabSelected: Callback1, private val onLocationSelected: Callback1, private val onServerSelected: Callback2,
    private val onScopeSelected: Callback1, private val onManageGroupsClick: Function0<*>, private val onPingLocation: Callback1,
    private val onPingAllLocations: Function0<*>, private val settingsContent: ComposedLambda, private val changed: Int,
) : RestartBlock() {
    override fun run(composer: Composer) = ScreenComposables.TabletPanel(
        state, showFlag, onIndicatorClick, onSubscriptionKeyClick, onConnectedActionClick, onStatusBadgeClick, onTabSelected,
        onLocationSelected, onServerSelected, onScopeSelected, onManageGroupsClick, onPingLocation, onPingAllLocations, settingsContent,
        composer, mu.S(changed or 1),
    )
}

/**
 * Same argument list that SettingsSheetLambda builds, except that onClose and onFooterAction are
 * stored here rather than built, and both flag words are the stored ones instead of 0.
 */
class SettingsTabUpdate(
    private val applyTopInsets: Boolean, private val onClose: Function0<*>, private val onFooterAction: Function0<*>,
    private val networkSettings: NetworkSettings, private val appFilterMode: AppFilterMode, private val selectedApps: Set<*>,
    private val socksPort: Int, private val username: String, private val password: String, private val onDnsModeChanged: Callback1,
    private val onCustomDnsChanged: Callback2, private val onSecureDnsModeChanged: Callback1, private val onDotHostnameChanged: Callback1,
    private val onDohUrlChanged: Callback1, private val onLanAccessChanged: Callback1, private val onStatsEnabledChanged: Callback1,
    private val onNotificationStatsChanged: Callback1, private val onAutoSwitchToAutoChanged: Callback1, private val onPingTypeChanged: Callback1,
    private val onPingUrlChanged: Callback1, private val onAppFilterModeChanged: Callback1, private val onToggleApp: Callback1,
    private val onSplitTunnelEnter: Function0<*>, private val onSplitTunnelExit: Function0<*>, private val modifier: Modifier,
    private val changed: Int, private val changed1: Int,
) : RestartBlock() {
    override fun run(composer: Composer) = ScreenComposables.SettingsTab(
        applyTopInsets, onClose, onFooterAction, networkSettings, appFilterMode, selectedApps, socksPort, username, password,
        onDnsModeChanged, onCustomDnsChanged, onSecureDnsModeChanged, onDotHostnameChanged, onDohUrlChanged, onLanAccessChanged,
        onStatsEnabledChanged, onNotificationStatsChanged, onAutoSwitchToAutoChanged, onPingTypeChanged, onPingUrlChanged,
        onAppFilterModeChanged, onToggleApp, onSplitTunnelEnter, onSplitTunnelExit, modifier, composer, mu.S(changed or 1), mu.S(changed1),
    )
}

/** MainContent's surface content: the tablet or the phone layout, the message host and the token and update dialogs. */
class MainContentLambda(
    @JvmField val state: ScreenState, @JvmField val networkSettings: NetworkSettings, @JvmField val onNewServiceClick: Function0<*>,
    @JvmField val onSettingsClick: Function0<*>, @JvmField val onTopUpClick: Function0<*>, @JvmField val onConnectionIssuesClick: Function0<*>,
    @JvmField val onRecheckConnectionClick: Function0<*>, @JvmField val onTabSelected: Callback1, @JvmField val onLocationPickerClick: Function0<*>,
    @JvmField val onLocationSelected: Callback1, @JvmField val onServerSelected: Callback2, @JvmField val onScopeSelected: Callback1,
    @JvmField val onManageGroupsClick: Function0<*>, @JvmField val onPingLocation: Callback1, @JvmField val onPingAllLocations: Function0<*>,
    @JvmField val onLocationPickerDismiss: Function0<*>, @JvmField val settingsContent: ComposedLambda,
    @JvmField val requestGate: SnackbarMessageHost, @JvmField val onTokenSave: Callback1, @JvmField val onTokenDialogDismiss: Function0<*>,
    @JvmField val onUpdateClick: Function0<*>, @JvmField val onUpdateDismiss: Function0<*>, @JvmField val onGroupsManagerDismiss: Function0<*>,
    @JvmField val onGroupScopeActivated: Callback1,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer) { MainContentBody(this) }
}

/** The settings tab as the panels show it: (applyTopInsets, modifier); closing it goes back to the main tab. */
class SettingsSheetLambda(
    private val onTabSelected: Callback1, private val onTopUpClick: Function0<*>, private val networkSettings: NetworkSettings,
    private val appFilterMode: AppFilterMode, private val selectedApps: Set<*>, private val socksPort: Int, private val username: String,
    private val password: String, private val onDnsModeChanged: Callback1, private val onCustomDnsChanged: Callback2,
    private val onSecureDnsModeChanged: Callback1, private val onDotHostnameChanged: Callback1, private val onDohUrlChanged: Callback1,
    private val onLanAccessChanged: Callback1, private val onStatsEnabledChanged: Callback1, private val onNotificationStatsChanged: Callback1,
    private val onAutoSwitchToAutoChanged: Callback1, private val onPingTypeChanged: Callback1, private val onPingUrlChanged: Callback1,
    private val onAppFilterModeChanged: Callback1, private val onToggleApp: Callback1, private val onSplitTunnelEnter: Function0<*>,
    private val onSplitTunnelExit: Function0<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * applyTopInsets must be a Boolean and modifier a Modifier, or the casts throw. The close
     * action is built anew on each call and selects MainTab.PURCHASES through onTabSelected, while
     * onTopUpClick fills the footer slot. The raw composer is wrapped with ComposerWrapper instead
     * of going through runComposable, and both flag words are passed as 0.
     */
    override fun invoke(applyTopInsets: Any?, modifier: Any?, composer: Any?, changed: Any?): Any? {
        ScreenComposables.SettingsTab(
            applyTopInsets as Boolean, { onTabSelected.invoke(MainTab.PURCHASES) }, onTopUpClick, networkSettings, appFilterMode, selectedApps,
            socksPort, username, password, onDnsModeChanged, onCustomDnsChanged, onSecureDnsModeChanged, onDotHostnameChanged,
            onDohUrlChanged, onLanAccessChanged, onStatsEnabledChanged, onNotificationStatsChanged, onAutoSwitchToAutoChanged,
            onPingTypeChanged, onPingUrlChanged, onAppFilterModeChanged, onToggleApp, onSplitTunnelEnter, onSplitTunnelExit,
            modifier as Modifier, ComposerWrapper.wrap(composer as androidx.compose.runtime.Composer), 0, 0,
        )
        return Unit
    }
}

/** The phone layout's middle: the connect indicator (its bottom measured into sheetHeight), the status line, speeds and badge. */
class ConnectionSectionLambda(
    @JvmField val buttonSize: Float, @JvmField val screenHeightDp: Float, @JvmField val density: DensityScope, @JvmField val state: ScreenState,
    @JvmField val showFlag: Boolean, @JvmField val showContent: Boolean, @JvmField val onRecheckConnectionClick: Function0<*>,
    @JvmField val onNewServiceClick: Function0<*>, @JvmField val sheetHeight: FloatHolder,
) : Function2<Any?, Any?, Any?> {
    /**
     * ConnectionSection gets this holder; sheetHeight is the very FloatHolder passed in, so a
     * height written to it is seen by every other holder of that object.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer) { ConnectionSection(this) }
}

/** The location picker sheet (AnimatedVisibility content): a scrim and the draggable location list. */
class SheetContentLambda(
    @JvmField val scope: CoroutineScope, @JvmField val dragOffset: Animatable<*, *>, @JvmField val onDismiss: Function0<*>,
    @JvmField val expanded: CollectorSink, @JvmField val collapseThresholdPx: Float, @JvmField val expandedTopPx: Float,
    @JvmField val sheetOffset: androidx.compose.runtime.State<*>, @JvmField val picker: LocationPickerState,
    @JvmField val onLocationSelected: Callback1, @JvmField val onServerSelected: Callback2, @JvmField val onPingLocation: Callback1,
    @JvmField val onPingAllLocations: Function0<*>, @JvmField val onManageGroupsClick: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope parameter shadows the stored CoroutineScope only inside invoke and is ignored;
     * LocationSheet gets this holder, so its scope field is still the CoroutineScope from
     * construction.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runComposable(composer) { LocationSheet(this) }
}

/** The tablet side panel's tab content (AnimatedContent): the settings tab, or the scopes and the location list. */
class TabletTabContentLambda(
    @JvmField val settingsContent: ComposedLambda, @JvmField val picker: LocationPickerState, @JvmField val state: ScreenState,
    @JvmField val onLocationSelected: Callback1, @JvmField val onServerSelected: Callback2, @JvmField val onPingLocation: Callback1,
    @JvmField val onPingAllLocations: Function0<*>, @JvmField val onManageGroupsClick: Function0<*>, @JvmField val onScopeSelected: Callback1,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * tab is the AnimatedContent target and must be a MainTab; the content scope is ignored.
     * TabletTabContent receives the tab separately, so the tab shown follows this argument rather
     * than state.currentTab.
     */
    override fun invoke(scope: Any?, tab: Any?, composer: Any?, changed: Any?): Any? =
        runComposable(composer) { TabletTabContent(this, tab as MainTab) }
}

/**
 * The screen's effects (compiled suspend blocks run by LaunchedEffect): kind 17 resets the sheet
 * when the picker opens or closes, 19 shows the view model's messages (VpnEventCollector kind 4), 20 moves the settings
 * progress to the current tab.
 */
class EffectLambda(private val a: Any?, private val b: Any?, private val c: Any?, completion: Any?, private val kind: Int) : Callback2 {
    /**
     * Leaves c null. Only kind 17 reads c, so a kind-17 effect must come through the primary
     * constructor, or its cast to CollectorSink fails.
     */
    constructor(a: Any?, b: Any?, completion: Any?, kind: Int) : this(a, b, null, completion, kind)

    /**
     * The coroutine scope argument is unused; the continuation is cast and handed with run() to
     * callSuspend, whose result is returned as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation<Any?>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        // Any kind other than 17 and 19 takes the else branch, so kind 20 and any unknown kind
        // treat a as the progress and animate it to 1f on the settings tab or 0f on any other tab,
        // over 300 ms.
        when (kind) {
            // The expanded flag is cleared at once. snapTo then jumps the offset to 0f without an
            // animation and suspends until that is done.
            17 -> {
                (c as CollectorSink).value = false
                (a as Animatable<Float, *>).snapTo(0f)
            }
            // b must be non-null or !! throws. collect does not return until the flow completes or
            // the effect is cancelled, so this effect keeps running for as long as it stays in the
            // composition.
            19 -> (a as VpnViewModel).uiEvents.collect(VpnEventCollector(b!!, 4))
            else -> (a as Animatable<Float, *>).animateTo(if ((b as ScreenState).currentTab == MainTab.SETTINGS) 1f else 0f, tween(300))
        }
    }
}

/** The settings progress as alpha: kind 0 the scrim, 1 the main content (fading out), 2 the settings overlay. */
class ProgressAlphaBlock(private val progress: Animatable<*, *>, private val kind: Int) : Callback1 {
    /**
     * progress.value must be a Float. Kind 1 inverts it and every other kind uses it directly, so
     * kinds 0 and 2 get the same alpha: at 0.25 the main content gets 0.75, and the scrim and
     * overlay get 0.25.
     */
    override fun invoke(scope: Any?): Any? {
        val value = progress.value as Float
        (scope as GraphicsLayerScope).alpha = if (kind == 1) 1f - value else value
        return Unit
    }
}

/** The connection-check button is dimmed while not connected. */
class ButtonAlphaBlock(private val connected: Boolean) : Callback1 {
    /**
     * connected is fixed at construction, so the alpha changes only when a new block is created
     * with the other value; any not-connected case gives 0.4.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = if (connected) 1f else 0.4f
        return Unit
    }
}

/** Writes the placed height into the holder. */
class HeightCaptureBlock(private val holder: FloatHolder, kind: Int) : Callback1 {
    /**
     * The height is stored in pixels as a float, so a node placed 1200 pixels tall stores 1200f;
     * the width is dropped, and kind is not kept.
     */
    override fun invoke(coordinates: Any?): Any? {
        holder.floatValue = (coordinates as LayoutCoordinates).size.height.toFloat()
        return Unit
    }
}

/** Writes the measured height into the state. */
class SizeReceiver(private val state: IntState, kind: Int) : Callback1 {
    /**
     * Only the height is kept, as whole pixels, and each new size overwrites the previous one;
     * kind is not stored.
     */
    override fun invoke(size: Any?): Any? {
        state.intValue = (size as IntSize).height
        return Unit
    }
}

/** The connection-check click: only while connected. */
class ConnectClickAction(private val connected: Boolean, private val onClick: Function0<*>, kind: Int) : Function0<Any?> {
    /**
     * When connected is false, the click does nothing and onClick is never called; the result of
     * onClick is dropped either way.
     */
    override fun invoke(): Any? {
        if (connected) onClick.invoke()
        return Unit
    }
}

/** Closes the location picker: collapses the sheet, drops the drag and tells the view model. */
class SheetDismissAction(
    private val scope: CoroutineScope, private val expanded: CollectorSink, private val dragOffset: Animatable<*, *>,
    private val onDismiss: Function0<*>, kind: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        expanded.value = false
        // expanded is cleared and onDismiss runs synchronously, while the snap back to 0f is only
        // launched in scope, so it may finish after onDismiss has returned.
        scope.launch { (dragOffset as Animatable<Float, *>).snapTo(0f) }
        onDismiss.invoke()
        return Unit
    }
}

/** The settings progress thresholds: kind 0 "the main content is still visible" (below 1), 1 "the overlay is visible" (above 0). */
class ProgressThreshold(private val progress: Animatable<*, *>, private val kind: Int) : Function0<Boolean> {
    /**
     * Both tests can hold together: at 0.5 the main content is below 1 and the overlay is above 0,
     * so both show. Only at exactly 0 or 1 is just one of them true. Any kind other than 0 uses
     * the above-0 test.
     */
    override fun invoke(): Boolean = if (kind == 0) (progress.value as Float) < 1f else (progress.value as Float) > 0f
}

/** Entering the routing section snapshots the app filter (onSplitTunnelEnter), any other section applies it (onSplitTunnelExit). */
class SectionObserver(private val onEnter: Function0<*>, section: CollectorSink, private val onExit: Function0<*>, kind: Int) : Callback1 {
    /**
     * section and kind are not stored. Every value other than ROUTING, MAIN included, calls
     * onExit, so each move between non-routing sections calls it again. The callback's own result
     * is returned, not Unit.
     */
    override fun invoke(value: Any?): Any? = if (value == ScreenSectionState.ROUTING) onEnter.invoke() else onExit.invoke()
}

/** Back in the settings tab: out of a section to the main list, else onClose. */
class SettingsBackAction(private val onClose: Function0<*>, private val section: CollectorSink, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each press goes up one level: from any section to MAIN, and only from MAIN to onClose,
        // so two presses from the DNS section close the tab.
        if (section.value != ScreenSectionState.MAIN) section.value = ScreenSectionState.MAIN else onClose.invoke()
        return Unit
    }
}

/** Opens a settings section: index 18 DNS, 19 routing, 20 ping, 21 general, 22 notifications, 23 about. */
class SectionSelect(private val section: CollectorSink, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The index is shifted by 17, so 18 selects values()[1] and 23 selects values()[6]; an
        // index past the enum's range throws ArrayIndexOutOfBoundsException.
        section.value = ScreenSectionState.values()[index - 17]
        return Unit
    }
}

/** Kind 24: a click that does nothing; 25: the settings tab's first section state (MAIN). */
class DefaultValueProvider(private val kind: Int) : Function0<Any?> {
    /**
     * Kind 25 returns a new mutable state holding MAIN on every call; any other kind, not only 24,
     * returns Unit.
     */
    override fun invoke(): Any? = if (kind == 25) PainterResources.mutableStateOf(ScreenSectionState.MAIN) else Unit
}

/**
 * Fixed blocks: kind 22 turns the back icon (a down chevron) to point left, 23 slides the sheet by
 * its full height, 24 marks the connection-check button disabled, 25 cross-fades tablet tabs.
 */
class ConstantLambda(private val kind: Int) : Callback1 {
    /**
     * Kind 22 sets rotationZ and returns Unit. Kind 23 returns its argument unchanged, so a
     * 900-pixel full height gives an offset of 900. Kind 24 marks the node disabled. Every other
     * kind, not only 25, pairs a 220 ms fade-in with a 220 ms fade-out that run at the same time.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        22 -> (arg as GraphicsLayerScope).run { rotationZ = 90f }
        23 -> arg
        24 -> (arg as SemanticsPropertyReceiver).disabled()
        else -> {
            @Suppress("UNCHECKED_CAST")
            (arg as AnimatedContentTransitionScope<Any?>)
            fadeIn(tween(220)) togetherWith fadeOut(tween(220))
        }
    }
}

/** A compiled reference to a no-argument method (VpnViewModel's, DialogHost's): runs CaseFunction's body for its index. */
class CallbackRef0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, index: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?>, FunctionType {
    /**
     * FunctionReferenceImpl keeps the reference's owner, name and signature data, and calls go to
     * a CaseFunction built from the same seven values, whose index selects the method.
     */
    private val body = CaseFunction(arity, receiver, owner, name, signature, flags, index)

    override fun invoke(): Any? = body.invoke()
}

/** A compiled reference to a one-argument VpnViewModel method: runs ReceiverActionLambda's body for its index. */
class CallbackRef1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, index: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Callback1, FunctionType {
    /**
     * The reference data stays in FunctionReferenceImpl, and each call with its one argument is
     * forwarded to a ReceiverActionLambda built from the same seven values.
     */
    private val body = ReceiverActionLambda(arity, receiver, owner, name, signature, flags, index)

    override fun invoke(arg: Any?): Any? = body.invoke(arg)
}

/** A compiled reference to a two-argument VpnViewModel method: 2 onServerSelected(location, server index), 3 onCustomDnsChanged(primary, secondary). */
class CallbackRef2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val index: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Callback2, FunctionType {
    /**
     * boundReceiver must be a VpnViewModel. Any index other than 2 calls onCustomDnsChanged, so
     * index 3 and unknown indexes alike need two Strings. Index 2 with ("loc", 1) selects server 1
     * of location "loc". The method's result is dropped and Unit is returned.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val viewModel = boundReceiver as VpnViewModel
        if (index == 2) viewModel.onServerSelected(first as String, second as Int) else viewModel.onCustomDnsChanged(first as String, second as String)
        return Unit
    }
}
