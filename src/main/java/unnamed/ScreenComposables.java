/*
 * Renders the main screen of a VPN client with Jetpack Compose, from collecting view-model state
 * down to the phone, wide-screen and settings layouts. MainScreen collects the view-model flows
 * and the shared DialogHost error flow as State, binds each view-model action to a remembered
 * method reference, and passes everything to MainContent, which draws a full-size surface around a
 * content lambda and a settings lambda. PhonePanel, TabletPanel and SettingsTab each lay out one
 * arrangement from ScreenState, callbacks and a settings lambda, and isWideLayout gives the width
 * and height test for the wide case. Every composable opens a restart group, packs its argument
 * comparisons into dirty words of three-bit slots, runs or skips its body, and stores a restart
 * block that repeats the call. The gradient brush and rounded shape are static and shared by every
 * composition.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;

import com.bradera.vpn.R;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composables and two static drawing constants, so nothing in it depends on an
 * instance; callers use it purely through its static methods.
 */
public abstract class ScreenComposables {
    /**
     * Built once in the static block from a two-color list; TabletPanel paints its rounded side
     * panel with it, so changing it changes that panel everywhere.
     */
    public static final LinearGradientBrush backgroundBrush;
    /**
     * Two corners of 32 dp and two of 24 dp, in the order the CornerShape constructor takes them;
     * TabletPanel uses this one shape to clip, fill and border its side panel, so the outline and
     * the fill always match.
     */
    public static final CornerShape roundedShape;

    static {
        // The static block runs once when the class loads; both fields are assigned here and
        // nowhere else in this class, so every composition shares the same brush and shape.
        ColorValue[] colors = new ColorValue[2];
        long startColor = ColorFactory.colorOf(4280031785L);
        colors[0] = new ColorValue(startColor);
        long endColor = ColorFactory.colorOf(4280821059L);
        colors[1] = new ColorValue(endColor);
        // Unlike drawGradientBackground, which places four explicit stops, this brush is built
        // from a plain list, leaving the spacing of the two colors to BrushFactory.ofList.
        backgroundBrush = BrushFactory.ofList(ComposeHelpers.listOf(colors));
        roundedShape = new CornerShape(new CornerRadius(32.0F), new CornerRadius(32.0F), new CornerRadius(24.0F),
                new CornerRadius(24.0F));
    }

    /**
     * Fills the full width at the given height with a four-stop vertical gradient. PhonePanel
     * uses it behind the bottom tab bar with bottomPadding as the height.
     */
    public static final void drawGradientBackground(float height, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-137643905);
        // Height takes slot 0 (4 changed, 2 same) and modifier slot 1 (32 changed, 16 same), ORed
        // with the caller's flags. The body is skipped only when bit 0 is clear and both slots
        // read same: 2 | 16 = 18 matches (dirty & 0x13) == 18. PhonePanel passes 0, so a new
        // bottomPadding alone sets 4 and forces a redraw.
        int dirty = (composerImpl.changed(height) ? 4 : 2) | changedFlags | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each stop pairs a fraction with a color. The first two share the base color, so the
            // band from 0 to 0.42 is solid and the blend begins only after it, passing a third
            // color at 0.76 and ending at a fourth at 1.0.
            JsonEntry[] stops = new JsonEntry[4];
            Float firstStop = 0.0F;
            long baseColor = ColorValue.BaseColor;
            ColorValue firstColor = new ColorValue(baseColor);
            stops[0] = new JsonEntry(firstStop, firstColor);
            Float secondStop = 0.42F;
            ColorValue secondColor = new ColorValue(baseColor);
            stops[1] = new JsonEntry(secondStop, secondColor);
            Float thirdStop = 0.76F;
            long translucentColor = ColorFactory.colorOfInt(2049186885);
            ColorValue thirdColor = new ColorValue(translucentColor);
            stops[2] = new JsonEntry(thirdStop, thirdColor);
            Float lastStop = 1.0F;
            long darkColor = ColorFactory.colorOf(4279701798L);
            ColorValue lastColor = new ColorValue(darkColor);
            stops[3] = new JsonEntry(lastStop, lastColor);
            LinearGradientBrush brush = BrushFactory.createFromArray(stops);
            // The caller's modifier comes first, so an alignment it carries (PhonePanel passes
            // BottomCenter) places the strip; fillMaxWidth and the fixed height then size it, and
            // the brush is applied to exactly that sized area.
            BoxLayouts.box(Layout.backgroundBrush(
                    SizeModifiers.height(modifier.then(SizeModifiers.fillMaxWidth), height), brush), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when the body read no observable state; otherwise the block
        // stored here lets the runtime call this composable again with the same height, modifier
        // and flags.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GradientBackgroundUpdate(height, modifier, changedFlags);
        }
    }

    /**
     * Draws two shade strips in the enclosing box: 120 dp aligned TopCenter and 64 dp aligned
     * BottomCenter, full width, using the same two colors in opposite list order. Both use
     * AlignmentScope.align, so the call must sit inside a box layout; PhonePanel makes it the
     * first child of its root box, so every later child paints above these strips.
     */
    public static final void drawHeaderBar(Composer composer, int changedFlags) {
        AlignmentScope boxScope = AlignmentScope.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-255677612);
        // No arguments are compared. The caller's word alone decides: 2 in the low bits with the
        // force bit clear allows skipping. PhonePanel passes 6, whose low two bits are 2.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            Modifier topModifier = SizeModifiers.height(fillMaxWidth, 120.0F);
            ColorValue[] topColors = new ColorValue[2];
            long shadeColor = ColorFactory.colorOf(3205040145L);
            topColors[0] = new ColorValue(shadeColor);
            long baseColor = ColorValue.BaseColor;
            topColors[1] = new ColorValue(baseColor);
            BoxLayouts.box(boxScope.align(Layout.backgroundBrush(topModifier,
                    BrushFactory.ofList(ComposeHelpers.listOf(topColors))), AlignmentScope.TopCenter), composerImpl, 0);
            Modifier bottomModifier = SizeModifiers.height(fillMaxWidth, 64.0F);
            ColorValue bottomStart = new ColorValue(baseColor);
            long bottomShade = ColorFactory.colorOf(3205040145L);
            BoxLayouts.box(boxScope.align(Layout.backgroundBrush(bottomModifier,
                    BrushFactory.ofList(ComposeHelpers.listOf(new ColorValue[]{bottomStart, new ColorValue(bottomShade)}))),
                    AlignmentScope.BottomCenter), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries only the flags, since this composable has no other
            // arguments to store; case 29 of ActionHandler is tied to this method.
            endRestartGroup.block = new ActionHandler(changedFlags, 29);
        }
    }

    /**
     * Connects the view model to MainContent and the two dialogs. When the body runs, MainContent
     * always receives ModifierHolder.Default, and the caller's modifier is only kept in the
     * restart block on a skipped pass.
     */
    public static final void MainScreen(VpnViewModel viewModel, Modifier modifier, Composer composer, int changedFlags) {
        // Throws NullPointerException before any group opens if viewModel is null, so the composer
        // is never left with a half-open group by this argument.
        viewModel.getClass();
        // Read before the restart group starts; only its port, username and password reach
        // MainContent, as three separate plain values.
        SocksProxyInfo socksProxy = viewModel.socksProxy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(491205387);
        // viewModel fills slot 0 (4 changed, 2 same) and 0x30 presets slot 1 for the modifier
        // without comparing it. The skip test then rests on bit 0 and viewModel alone: an
        // unchanged viewModel gives 2 | 0x30, and that masked by 0x13 is 0x12 = 18, so the body
        // may skip.
        int dirty = changedFlags | (composerImpl.changedInstance(viewModel) ? 4 : 2) | 0x30;
        // Holds the value 1 that the no-servers dismiss test returns when the view model changed,
        // matching the 1 written literally in every other test.
        int changedMarker = 1;
        Modifier scopeModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each collectState subscribes to one flow and returns a State; the getValue reads
            // later in this body register with this restart scope, so a new emission recomposes
            // MainScreen.
            State uiState = UiHelpers.collectState(viewModel.uiState, composerImpl);
            State appFilterModeState = UiHelpers.collectState(viewModel.appFilterMode, composerImpl);
            State selectedAppsState = UiHelpers.collectState(viewModel.selectedApps, composerImpl);
            State networkSettingsState = UiHelpers.collectState(viewModel.networkSettings, composerImpl);
            DialogHost dialogHost = DialogHost.INSTANCE;
            // The error text comes from DialogHost's static flow rather than from the view model,
            // so any writer of DialogHost.errorMessage makes this screen show the error dialog.
            State errorState = UiHelpers.collectState(DialogHost.errorMessage, composerImpl);
            State noServersState = UiHelpers.collectState(viewModel.noServersDialogVisible, composerImpl);
            // Remembered with no key, so one SnackbarMessageHost survives every recomposition,
            // even a new viewModel; the launched effect and MainContent both receive this same
            // instance.
            Object gateRef = composerImpl.rememberedValue();
            Object empty = EmptySlots.empty;
            if (gateRef == empty) {
                gateRef = new SnackbarMessageHost();
                composerImpl.updateRememberedValue(gateRef);
            }
            SnackbarMessageHost requestGate = (SnackbarMessageHost) gateRef;
            // viewModelBits is slot 0 of dirty. A value of 4 means the comparison above already
            // saw a new instance; otherwise changedInstance is asked again. Each test below
            // therefore yields 1 after a view-model change, and every reference bound to it is
            // rebuilt.
            int viewModelBits = dirty & 0xe;
            int effectChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object effectRef = composerImpl.rememberedValue();
            // The effect block holds the view model and requestGate and is rebuilt on first
            // composition or after a view-model change; launchedEffect receives viewModel as its
            // key.
            if (effectChanged != 0 || effectRef == empty) {
                effectRef = new EffectLambda(viewModel, requestGate, null, 19);
                composerImpl.updateRememberedValue(effectRef);
            }
            EffectHelpers.launchedEffect(composerImpl, (Callback2) effectRef, viewModel);
            // uiState is read only after the effect is registered, inside the same restart scope,
            // so a new ScreenState reruns this whole body with fresh values.
            ScreenState screenState = (ScreenState) uiState.getValue();
            int newServiceChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object newServiceRef = composerImpl.rememberedValue();
            // Every reference below follows this pattern: read the next remembered slot, rebuild
            // if the view model changed or the slot is empty, then store it back. Slots are
            // consumed in call order, so adding, removing or reordering one of these blocks shifts
            // every slot after it.
            if (newServiceChanged != 0 || newServiceRef == empty) {
                // CallbackRef0, CallbackRef1 and CallbackRef2 bind a view-model method by name and
                // JVM descriptor; the first constructor argument (0, 1 or 2) equals the number of
                // parameters in that descriptor, and the result is cast to the matching Function0,
                // Callback1 or Callback2.
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onNewServiceClick",
                        "onNewServiceClick()V", 0, 13);
                composerImpl.updateRememberedValue(ref);
                newServiceRef = ref;
            }
            Function0 onNewServiceClick = (Function0) newServiceRef;
            int settingsChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object settingsRef = composerImpl.rememberedValue();
            if (settingsChanged != 0 || settingsRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onSettingsClick",
                        "onSettingsClick()V", 0, 19);
                composerImpl.updateRememberedValue(ref);
                settingsRef = ref;
            }
            Function0 onSettingsClick = (Function0) settingsRef;
            int topUpChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object topUpRef = composerImpl.rememberedValue();
            if (topUpChanged != 0 || topUpRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onTopUpClick", "onTopUpClick()V",
                        0, 22);
                composerImpl.updateRememberedValue(ref);
                topUpRef = ref;
            }
            Function0 onTopUpClick = (Function0) topUpRef;
            int issuesChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object issuesRef = composerImpl.rememberedValue();
            if (issuesChanged != 0 || issuesRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onConnectionIssuesClick",
                        "onConnectionIssuesClick()V", 0, 23);
                composerImpl.updateRememberedValue(ref);
                issuesRef = ref;
            }
            Function0 onConnectionIssuesClick = (Function0) issuesRef;
            int recheckChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object recheckRef = composerImpl.rememberedValue();
            if (recheckChanged != 0 || recheckRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onRecheckConnectionClick",
                        "onRecheckConnectionClick()V", 0, 24);
                composerImpl.updateRememberedValue(ref);
                recheckRef = ref;
            }
            Function0 onRecheckConnectionClick = (Function0) recheckRef;
            int tabChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object tabRef = composerImpl.rememberedValue();
            if (tabChanged != 0 || tabRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onTabSelected",
                        "onTabSelected(Lcom/bradera/vpn/presentation/screens/main/MainTab;)V", 0, 24);
                composerImpl.updateRememberedValue(ref);
                tabRef = ref;
            }
            Callback1 onTabSelected = (Callback1) tabRef;
            int pickerChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object pickerRef = composerImpl.rememberedValue();
            if (pickerChanged != 0 || pickerRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onLocationPickerClick",
                        "onLocationPickerClick()V", 0, 25);
                composerImpl.updateRememberedValue(ref);
                pickerRef = ref;
            }
            Function0 onLocationPickerClick = (Function0) pickerRef;
            int locationChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object locationRef = composerImpl.rememberedValue();
            if (locationChanged != 0 || locationRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onLocationSelected",
                        "onLocationSelected(Ljava/lang/String;)V", 0, 25);
                composerImpl.updateRememberedValue(ref);
                locationRef = ref;
            }
            Callback1 onLocationSelected = (Callback1) locationRef;
            int serverChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object serverRef = composerImpl.rememberedValue();
            if (serverChanged != 0 || serverRef == empty) {
                // onServerSelected takes a String and an int, per its descriptor, so it is the
                // two-argument CallbackRef2 and is exposed as Callback2.
                CallbackRef2 ref = new CallbackRef2(2, viewModel, VpnViewModel.class, "onServerSelected",
                        "onServerSelected(Ljava/lang/String;I)V", 0, 2);
                composerImpl.updateRememberedValue(ref);
                serverRef = ref;
            }
            Callback2 onServerSelected = (Callback2) serverRef;
            int scopeChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object scopeRef = composerImpl.rememberedValue();
            if (scopeChanged != 0 || scopeRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onScopeSelected",
                        "onScopeSelected(Lcom/bradera/vpn/domain/subscription/model/VpnScope;)V", 0, 8);
                composerImpl.updateRememberedValue(ref);
                scopeRef = ref;
            }
            Callback1 onScopeSelected = (Callback1) scopeRef;
            int manageGroupsChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object manageGroupsRef = composerImpl.rememberedValue();
            if (manageGroupsChanged != 0 || manageGroupsRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onManageGroupsClick",
                        "onManageGroupsClick()V", 0, 8);
                composerImpl.updateRememberedValue(ref);
                manageGroupsRef = ref;
            }
            Function0 onManageGroupsClick = (Function0) manageGroupsRef;
            int groupsDismissChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object groupsDismissRef = composerImpl.rememberedValue();
            if (groupsDismissChanged != 0 || groupsDismissRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onGroupsManagerDismiss",
                        "onGroupsManagerDismiss()V", 0, 9);
                composerImpl.updateRememberedValue(ref);
                groupsDismissRef = ref;
            }
            Function0 onGroupsManagerDismiss = (Function0) groupsDismissRef;
            int groupScopeChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object groupScopeRef = composerImpl.rememberedValue();
            if (groupScopeChanged != 0 || groupScopeRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onGroupScopeActivated",
                        "onGroupScopeActivated(Lcom/bradera/vpn/domain/subscription/model/VpnScope;)V", 0, 9);
                composerImpl.updateRememberedValue(ref);
                groupScopeRef = ref;
            }
            Callback1 onGroupScopeActivated = (Callback1) groupScopeRef;
            int pingLocationChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object pingLocationRef = composerImpl.rememberedValue();
            if (pingLocationChanged != 0 || pingLocationRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onPingLocation",
                        "onPingLocation(Ljava/lang/String;)V", 0, 10);
                composerImpl.updateRememberedValue(ref);
                pingLocationRef = ref;
            }
            Callback1 onPingLocation = (Callback1) pingLocationRef;
            int pingAllChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object pingAllRef = composerImpl.rememberedValue();
            if (pingAllChanged != 0 || pingAllRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onPingAllLocations",
                        "onPingAllLocations()V", 0, 10);
                composerImpl.updateRememberedValue(ref);
                pingAllRef = ref;
            }
            Function0 onPingAllLocations = (Function0) pingAllRef;
            int pickerDismissChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object pickerDismissRef = composerImpl.rememberedValue();
            if (pickerDismissChanged != 0 || pickerDismissRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onLocationPickerDismiss",
                        "onLocationPickerDismiss()V", 0, 11);
                composerImpl.updateRememberedValue(ref);
                pickerDismissRef = ref;
            }
            Function0 onLocationPickerDismiss = (Function0) pickerDismissRef;
            int tokenSaveChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object tokenSaveRef = composerImpl.rememberedValue();
            if (tokenSaveChanged != 0 || tokenSaveRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onTokenSave",
                        "onTokenSave(Ljava/lang/String;)V", 0, 11);
                composerImpl.updateRememberedValue(ref);
                tokenSaveRef = ref;
            }
            Callback1 onTokenSave = (Callback1) tokenSaveRef;
            int tokenDismissChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object tokenDismissRef = composerImpl.rememberedValue();
            if (tokenDismissChanged != 0 || tokenDismissRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onTokenDialogDismiss",
                        "onTokenDialogDismiss()V", 0, 12);
                composerImpl.updateRememberedValue(ref);
                tokenDismissRef = ref;
            }
            Function0 onTokenDialogDismiss = (Function0) tokenDismissRef;
            int updateChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object updateRef = composerImpl.rememberedValue();
            if (updateChanged != 0 || updateRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onUpdateClick", "onUpdateClick()V",
                        0, 14);
                composerImpl.updateRememberedValue(ref);
                updateRef = ref;
            }
            Function0 onUpdateClick = (Function0) updateRef;
            int updateDismissChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object updateDismissRef = composerImpl.rememberedValue();
            if (updateDismissChanged != 0 || updateDismissRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onUpdateDismiss",
                        "onUpdateDismiss()V", 0, 15);
                composerImpl.updateRememberedValue(ref);
                updateDismissRef = ref;
            }
            Function0 onUpdateDismiss = (Function0) updateDismissRef;
            // Filter mode and selected apps are read from their States just before MainContent is
            // called, so an emission on either recomposes MainScreen and passes the new values
            // down.
            AppFilterMode appFilterMode = (AppFilterMode) appFilterModeState.getValue();
            Set selectedApps = (Set) selectedAppsState.getValue();
            int filterModeChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object filterModeRef = composerImpl.rememberedValue();
            if (filterModeChanged != 0 || filterModeRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onAppFilterModeChanged",
                        "onAppFilterModeChanged(Lcom/bradera/vpn/data/settings/AppFilterMode;)V", 0, 12);
                composerImpl.updateRememberedValue(ref);
                filterModeRef = ref;
            }
            Callback1 onAppFilterModeChanged = (Callback1) filterModeRef;
            int toggleAppChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object toggleAppRef = composerImpl.rememberedValue();
            if (toggleAppChanged != 0 || toggleAppRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onToggleApp",
                        "onToggleApp(Ljava/lang/String;)V", 0, 13);
                composerImpl.updateRememberedValue(ref);
                toggleAppRef = ref;
            }
            Callback1 onToggleApp = (Callback1) toggleAppRef;
            int splitEnterChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object splitEnterRef = composerImpl.rememberedValue();
            if (splitEnterChanged != 0 || splitEnterRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onSplitTunnelEnter",
                        "onSplitTunnelEnter()V", 0, 16);
                composerImpl.updateRememberedValue(ref);
                splitEnterRef = ref;
            }
            Function0 onSplitTunnelEnter = (Function0) splitEnterRef;
            int splitExitChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object splitExitRef = composerImpl.rememberedValue();
            if (splitExitChanged != 0 || splitExitRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onSplitTunnelExit",
                        "onSplitTunnelExit()V", 0, 17);
                composerImpl.updateRememberedValue(ref);
                splitExitRef = ref;
            }
            Function0 onSplitTunnelExit = (Function0) splitExitRef;
            NetworkSettings networkSettings = (NetworkSettings) networkSettingsState.getValue();
            // The three SOCKS values are unpacked here, so MainContent compares each on its own:
            // the port by int equality and the two strings with changed.
            int socksPort = socksProxy.port();
            String username = socksProxy.username();
            String password = socksProxy.password();
            int dnsModeChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object dnsModeRef = composerImpl.rememberedValue();
            if (dnsModeChanged != 0 || dnsModeRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onDnsModeChanged",
                        "onDnsModeChanged(Lcom/bradera/vpn/data/settings/DnsMode;)V", 0, 14);
                composerImpl.updateRememberedValue(ref);
                dnsModeRef = ref;
            }
            Callback1 onDnsModeChanged = (Callback1) dnsModeRef;
            int customDnsChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object customDnsRef = composerImpl.rememberedValue();
            if (customDnsChanged != 0 || customDnsRef == empty) {
                // onCustomDnsChanged takes two strings in its descriptor, so like onServerSelected
                // it is wrapped as a two-argument CallbackRef2.
                CallbackRef2 ref = new CallbackRef2(2, viewModel, VpnViewModel.class, "onCustomDnsChanged",
                        "onCustomDnsChanged(Ljava/lang/String;Ljava/lang/String;)V", 0, 3);
                composerImpl.updateRememberedValue(ref);
                customDnsRef = ref;
            }
            Callback2 onCustomDnsChanged = (Callback2) customDnsRef;
            int customDnsAppliedChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object customDnsAppliedRef = composerImpl.rememberedValue();
            if (customDnsAppliedChanged != 0 || customDnsAppliedRef == empty) {
                CallbackRef0 ref = new CallbackRef0(0, viewModel, VpnViewModel.class, "onCustomDnsApplied",
                        "onCustomDnsApplied()V", 0, 18);
                composerImpl.updateRememberedValue(ref);
                customDnsAppliedRef = ref;
            }
            Function0 onCustomDnsApplied = (Function0) customDnsAppliedRef;
            int secureDnsChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object secureDnsRef = composerImpl.rememberedValue();
            if (secureDnsChanged != 0 || secureDnsRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onSecureDnsModeChanged",
                        "onSecureDnsModeChanged(Lcom/bradera/vpn/data/settings/SecureDnsMode;)V", 0, 15);
                composerImpl.updateRememberedValue(ref);
                secureDnsRef = ref;
            }
            Callback1 onSecureDnsModeChanged = (Callback1) secureDnsRef;
            int dotHostnameChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object dotHostnameRef = composerImpl.rememberedValue();
            if (dotHostnameChanged != 0 || dotHostnameRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onDotHostnameChanged",
                        "onDotHostnameChanged(Ljava/lang/String;)V", 0, 16);
                composerImpl.updateRememberedValue(ref);
                dotHostnameRef = ref;
            }
            Callback1 onDotHostnameChanged = (Callback1) dotHostnameRef;
            int dohUrlChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object dohUrlRef = composerImpl.rememberedValue();
            if (dohUrlChanged != 0 || dohUrlRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onDohUrlChanged",
                        "onDohUrlChanged(Ljava/lang/String;)V", 0, 17);
                composerImpl.updateRememberedValue(ref);
                dohUrlRef = ref;
            }
            Callback1 onDohUrlChanged = (Callback1) dohUrlRef;
            int lanAccessChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object lanAccessRef = composerImpl.rememberedValue();
            if (lanAccessChanged != 0 || lanAccessRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onLanAccessChanged",
                        "onLanAccessChanged(Z)V", 0, 18);
                composerImpl.updateRememberedValue(ref);
                lanAccessRef = ref;
            }
            Callback1 onLanAccessChanged = (Callback1) lanAccessRef;
            int statsEnabledChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object statsEnabledRef = composerImpl.rememberedValue();
            if (statsEnabledChanged != 0 || statsEnabledRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onStatsEnabledChanged",
                        "onStatsEnabledChanged(Z)V", 0, 19);
                composerImpl.updateRememberedValue(ref);
                statsEnabledRef = ref;
            }
            Callback1 onStatsEnabledChanged = (Callback1) statsEnabledRef;
            int notificationStatsChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object notificationStatsRef = composerImpl.rememberedValue();
            if (notificationStatsChanged != 0 || notificationStatsRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onNotificationStatsChanged",
                        "onNotificationStatsChanged(Z)V", 0, 20);
                composerImpl.updateRememberedValue(ref);
                notificationStatsRef = ref;
            }
            Callback1 onNotificationStatsChanged = (Callback1) notificationStatsRef;
            int autoSwitchChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object autoSwitchRef = composerImpl.rememberedValue();
            if (autoSwitchChanged != 0 || autoSwitchRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onAutoSwitchToAutoChanged",
                        "onAutoSwitchToAutoChanged(Z)V", 0, 21);
                composerImpl.updateRememberedValue(ref);
                autoSwitchRef = ref;
            }
            Callback1 onAutoSwitchToAutoChanged = (Callback1) autoSwitchRef;
            int pingTypeChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object pingTypeRef = composerImpl.rememberedValue();
            if (pingTypeChanged != 0 || pingTypeRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onPingTypeChanged",
                        "onPingTypeChanged(Lcom/bradera/vpn/data/settings/PingType;)V", 0, 22);
                composerImpl.updateRememberedValue(ref);
                pingTypeRef = ref;
            }
            Callback1 onPingTypeChanged = (Callback1) pingTypeRef;
            int pingUrlChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object pingUrlRef = composerImpl.rememberedValue();
            if (pingUrlChanged != 0 || pingUrlRef == empty) {
                CallbackRef1 ref = new CallbackRef1(1, viewModel, VpnViewModel.class, "onPingUrlChanged",
                        "onPingUrlChanged(Ljava/lang/String;)V", 0, 23);
                composerImpl.updateRememberedValue(ref);
                pingUrlRef = ref;
            }
            Callback1 onPingUrlChanged = (Callback1) pingUrlRef;
            ModifierHolder modifierDefault = ModifierHolder.Default;
            // The arguments must follow MainContent's parameter order exactly. The flag 8 is its
            // first word; 27648 is 0x6C00, which fills the requestGate slot (0xC00) and the
            // modifier slot (0x6000) of its last word, so MainContent does not compare those two
            // and reads them as unchanged.
            MainContent(screenState, onNewServiceClick, onSettingsClick, onTopUpClick, onConnectionIssuesClick,
                    onRecheckConnectionClick, onTabSelected, onLocationPickerClick, onLocationSelected, onServerSelected,
                    onScopeSelected, onManageGroupsClick, onGroupsManagerDismiss, onGroupScopeActivated, onPingLocation,
                    onPingAllLocations, onLocationPickerDismiss, onTokenSave, onTokenDialogDismiss, onUpdateClick,
                    onUpdateDismiss, appFilterMode, selectedApps, onAppFilterModeChanged, onToggleApp, onSplitTunnelEnter,
                    onSplitTunnelExit, networkSettings, socksPort, username, password, onDnsModeChanged,
                    onCustomDnsChanged, onCustomDnsApplied, onSecureDnsModeChanged, onDotHostnameChanged, onDohUrlChanged,
                    onLanAccessChanged, onStatsEnabledChanged, onNotificationStatsChanged, onAutoSwitchToAutoChanged,
                    onPingTypeChanged, onPingUrlChanged, requestGate, modifierDefault, composerImpl, 8, 27648);
            // The dialog shows only while the error text is non-null. Both branches open a replace
            // group with its own key, so switching between shown and hidden swaps whole groups
            // instead of reading the dialog's slots in the wrong place.
            String errorMessage = (String) errorState.getValue();
            if (errorMessage == null) {
                composerImpl.startReplaceGroup(549661726);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(549661727);
                // This dismiss reference is bound to the DialogHost singleton and rebuilt only if
                // that instance differs, independent of any view-model change.
                boolean hostChanged = composerImpl.changedInstance(dialogHost);
                Object dismissRef = composerImpl.rememberedValue();
                if (hostChanged || dismissRef == empty) {
                    dismissRef = new CallbackRef0(0, dialogHost, DialogHost.class, "dismiss", "dismiss()V", 0, 20);
                    composerImpl.updateRememberedValue(dismissRef);
                }
                UiElements.errorDialog(errorMessage, (Function0) dismissRef, composerImpl, 0);
                composerImpl.end(false);
            }
            // The State's Boolean is unboxed here, so a null value would throw
            // NullPointerException; true shows the no-servers dialog inside its own replace group.
            if ((Boolean) noServersState.getValue()) {
                composerImpl.startReplaceGroup(549844007);
                // Same view-model test as the references above, yielding changedMarker (1) when
                // viewModel changed.
                int noServersChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : changedMarker;
                Object noServersDismissRef = composerImpl.rememberedValue();
                if (noServersChanged != 0 || noServersDismissRef == empty) {
                    noServersDismissRef = new CallbackRef0(0, viewModel, VpnViewModel.class, "onNoServersDialogDismiss",
                            "onNoServersDialogDismiss()V", 0, 21);
                    composerImpl.updateRememberedValue(noServersDismissRef);
                }
                UiHelpers.noServersDialog((Function0) noServersDismissRef, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(549920887);
                composerImpl.end(false);
            }
            // After a full run the restart block stores the default modifier; after a skip it
            // stores the caller's, so a restart repeats the modifier last used in that branch.
            scopeModifier = modifierDefault;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // MainScreenUpdate repeats this call with the stored viewModel, flags and modifier
            // when the scope is invalidated.
            endRestartGroup.block = new MainScreenUpdate(viewModel, changedFlags, 12, scopeModifier);
        }
    }

    /**
     * Main content entry point. It packs the comparison results of all its arguments into five
     * flag words and, unless all of them report "unchanged", draws a full-size surface holding the
     * main content.
     */
    public static final void MainContent(ScreenState state, Function0 onNewServiceClick, Function0 onSettingsClick,
            Function0 onTopUpClick, Function0 onConnectionIssuesClick, Function0 onRecheckConnectionClick,
            Callback1 onTabSelected, Function0 onLocationPickerClick, Callback1 onLocationSelected,
            Callback2 onServerSelected, Callback1 onScopeSelected, Function0 onManageGroupsClick,
            Function0 onGroupsManagerDismiss, Callback1 onGroupScopeActivated, Callback1 onPingLocation,
            Function0 onPingAllLocations, Function0 onLocationPickerDismiss, Callback1 onTokenSave,
            Function0 onTokenDialogDismiss, Function0 onUpdateClick, Function0 onUpdateDismiss,
            AppFilterMode appFilterMode, Set selectedApps, Callback1 onAppFilterModeChanged, Callback1 onToggleApp,
            Function0 onSplitTunnelEnter, Function0 onSplitTunnelExit, NetworkSettings networkSettings, int socksPort,
            String username, String password, Callback1 onDnsModeChanged, Callback2 onCustomDnsChanged,
            Function0 onCustomDnsApplied, Callback1 onSecureDnsModeChanged, Callback1 onDotHostnameChanged,
            Callback1 onDohUrlChanged, Callback1 onLanAccessChanged, Callback1 onStatsEnabledChanged,
            Callback1 onNotificationStatsChanged, Callback1 onAutoSwitchToAutoChanged, Callback1 onPingTypeChanged,
            Callback1 onPingUrlChanged, SnackbarMessageHost requestGate, Modifier modifier, Composer composer,
            int changedFlags, int changedFlags1) {
        // Fail fast with NullPointerException on any null argument before the restart group opens.
        // The int socksPort needs no such check.
        state.getClass();
        onNewServiceClick.getClass();
        onSettingsClick.getClass();
        onTopUpClick.getClass();
        onConnectionIssuesClick.getClass();
        onRecheckConnectionClick.getClass();
        onTabSelected.getClass();
        onLocationPickerClick.getClass();
        onLocationSelected.getClass();
        onServerSelected.getClass();
        onScopeSelected.getClass();
        onManageGroupsClick.getClass();
        onGroupsManagerDismiss.getClass();
        onGroupScopeActivated.getClass();
        onPingLocation.getClass();
        onPingAllLocations.getClass();
        onLocationPickerDismiss.getClass();
        onTokenSave.getClass();
        onTokenDialogDismiss.getClass();
        onUpdateClick.getClass();
        onUpdateDismiss.getClass();
        appFilterMode.getClass();
        selectedApps.getClass();
        onAppFilterModeChanged.getClass();
        onToggleApp.getClass();
        onSplitTunnelEnter.getClass();
        onSplitTunnelExit.getClass();
        networkSettings.getClass();
        username.getClass();
        password.getClass();
        onDnsModeChanged.getClass();
        onCustomDnsChanged.getClass();
        onCustomDnsApplied.getClass();
        onSecureDnsModeChanged.getClass();
        onDotHostnameChanged.getClass();
        onDohUrlChanged.getClass();
        onLanAccessChanged.getClass();
        onStatsEnabledChanged.getClass();
        onNotificationStatsChanged.getClass();
        onAutoSwitchToAutoChanged.getClass();
        onPingTypeChanged.getClass();
        onPingUrlChanged.getClass();
        requestGate.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(894963169);
        // First word, slots of three bits: slot n holds 4 << 3n when changed and 2 << 3n when
        // unchanged. state, onNewServiceClick and onSettingsClick take slots 0 to 2, and the lines
        // below add the next seven through onServerSelected in slot 9; e.g. onTopUpClick in slot 3
        // gives 2048 or 1024.
        int dirtyBase = changedFlags | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(onNewServiceClick) ? 32 : 16)
                | (composerImpl.changedInstance(onSettingsClick) ? 256 : 128);
        // changedMask2048 and changedMask16384 keep the changed values of slots 3 and 4, which are
        // reused further down for requestGate and modifier in the last word.
        boolean topUpChanged = composerImpl.changedInstance(onTopUpClick);
        int changedMask2048 = 2048;
        int dirtyTopUp = dirtyBase | (topUpChanged ? 2048 : 1024);
        boolean issuesChanged = composerImpl.changedInstance(onConnectionIssuesClick);
        int changedMask16384 = 16384;
        int dirtyIssues = dirtyTopUp | (issuesChanged ? 16384 : 8192);
        int dirtyRecheck = dirtyIssues | (composerImpl.changedInstance(onRecheckConnectionClick) ? 131072 : 65536);
        int dirtyTab = dirtyRecheck | (composerImpl.changedInstance(onTabSelected) ? 1048576 : 524288);
        int dirtyPicker = dirtyTab | (composerImpl.changedInstance(onLocationPickerClick) ? 8388608 : 4194304);
        int dirtyLocation = dirtyPicker | (composerImpl.changedInstance(onLocationSelected) ? 67108864 : 33554432);
        int dirty = dirtyLocation | (composerImpl.changedInstance(onServerSelected) ? 536870912 : 268435456);
        // Second word holds the next ten callbacks, onScopeSelected through onUpdateClick, in the
        // same slot layout starting again at 4 or 2. It does not include changedFlags, so each of
        // these is compared on every call.
        int dirtyGroups = (composerImpl.changedInstance(onScopeSelected) ? 4 : 2)
                | (composerImpl.changedInstance(onManageGroupsClick) ? 32 : 16)
                | (composerImpl.changedInstance(onGroupsManagerDismiss) ? 256 : 128)
                | (composerImpl.changedInstance(onGroupScopeActivated) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPingLocation) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPingAllLocations) ? 131072 : 65536)
                | (composerImpl.changedInstance(onLocationPickerDismiss) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onTokenSave) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTokenDialogDismiss) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onUpdateClick) ? 536870912 : 268435456);
        // Third word: appFilterMode is compared by its ordinal as an int, and networkSettings,
        // socksPort and username with changed rather than changedInstance; the other seven entries
        // are compared by instance.
        int dirtySettings = (composerImpl.changedInstance(onUpdateDismiss) ? 4 : 2)
                | (composerImpl.changed(appFilterMode.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(selectedApps) ? 256 : 128)
                | (composerImpl.changedInstance(onAppFilterModeChanged) ? 2048 : 1024)
                | (composerImpl.changedInstance(onToggleApp) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSplitTunnelEnter) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSplitTunnelExit) ? 1048576 : 524288)
                | (composerImpl.changed(networkSettings) ? 8388608 : 4194304)
                | (composerImpl.changed(socksPort) ? 67108864 : 33554432)
                | (composerImpl.changed(username) ? 536870912 : 268435456);
        // Fourth word has nine entries: slot 3 (2048 or 1024) stays empty because
        // onCustomDnsApplied is not compared. The skip test below drops that bit: 0x12492093 and
        // 306782354 are the usual 0x12492493 and 306783378 minus 1024.
        int dirtyDns = (composerImpl.changed(password) ? 4 : 2)
                | (composerImpl.changedInstance(onDnsModeChanged) ? 32 : 16)
                | (composerImpl.changedInstance(onCustomDnsChanged) ? 256 : 128)
                | (composerImpl.changedInstance(onSecureDnsModeChanged) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDotHostnameChanged) ? 131072 : 65536)
                | (composerImpl.changedInstance(onDohUrlChanged) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onLanAccessChanged) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onStatsEnabledChanged) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onNotificationStatsChanged) ? 536870912 : 268435456);
        int dirtyTail;
        // The last word honors changedFlags1: when the caller already set a slot's bits, as
        // MainScreen's 0x6C00 does for requestGate and modifier, that comparison is skipped and
        // the caller's bits stand.
        if ((changedFlags1 & 6) == 0) {
            dirtyTail = changedFlags1 | (composerImpl.changedInstance(onAutoSwitchToAutoChanged) ? 4 : 2);
        } else {
            dirtyTail = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirtyTail |= composerImpl.changedInstance(onPingTypeChanged) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirtyTail |= composerImpl.changedInstance(onPingUrlChanged) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            // requestGate is compared with changed; 1024 is its unchanged value in slot 3 and
            // changedMask2048 its changed one.
            dirtyTail |= !composerImpl.changed(requestGate) ? 1024 : changedMask2048;
        }
        // The modifier slot (0x6000) follows the same rule: compared only when the caller left it
        // at 0, with 8192 for unchanged and changedMask16384 for changed.
        int dirtyLast = (changedFlags1 & 0x6000) == 0
                ? dirtyTail | (!composerImpl.changed(modifier) ? 8192 : changedMask16384)
                : dirtyTail;
        // Each mask keeps bit 0 and the unchanged bit of every slot, and each expected value has
        // all those unchanged bits set. So the body runs if bit 0 is set or any one argument
        // reported changed; only when all five words match their pattern can it skip.
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyGroups & 0x12492493) != 306783378
                || (dirtySettings & 0x12492493) != 306783378 || (dirtyDns & 0x12492093) != 306782354
                || (dirtyLast & 0x2493) != 9362)) {
            // The settings lambda is built first and then handed to MainContentLambda, so the
            // settings callbacks reach the content only through it; composableLambda keeps one
            // wrapper per key across recompositions.
            ComposedLambda settingsContent = ComposeHelpers.composableLambda(-1774991391,
                    new SettingsSheetLambda(onTabSelected, onTopUpClick, networkSettings, appFilterMode, selectedApps,
                    socksPort, username, password, onDnsModeChanged, onCustomDnsChanged, onSecureDnsModeChanged,
                    onDotHostnameChanged, onDohUrlChanged, onLanAccessChanged, onStatsEnabledChanged,
                    onNotificationStatsChanged, onAutoSwitchToAutoChanged, onPingTypeChanged, onPingUrlChanged,
                    onAppFilterModeChanged, onToggleApp, onSplitTunnelEnter, onSplitTunnelExit), composerImpl);
            // fillMaxSize is appended to the caller's modifier, so the surface always fills the
            // space it is given and draws MainContentLambda inside.
            CommonComponents.surface(modifier.then(SizeModifiers.fillMaxSize), null,
                    ComposeHelpers.composableLambda(-2141882037,
                    new MainContentLambda(state, networkSettings, onNewServiceClick, onSettingsClick, onTopUpClick,
                    onConnectionIssuesClick, onRecheckConnectionClick, onTabSelected, onLocationPickerClick,
                    onLocationSelected, onServerSelected, onScopeSelected, onManageGroupsClick, onPingLocation,
                    onPingAllLocations, onLocationPickerDismiss, settingsContent, requestGate, onTokenSave,
                    onTokenDialogDismiss, onUpdateClick, onUpdateDismiss, onGroupsManagerDismiss,
                    onGroupScopeActivated), composerImpl), composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores every argument and both flag words, so a restart repeats
            // the exact call and the same slot decisions.
            endRestartGroup.block = new MainContentUpdate(state, onNewServiceClick, onSettingsClick, onTopUpClick,
                    onConnectionIssuesClick, onRecheckConnectionClick, onTabSelected, onLocationPickerClick,
                    onLocationSelected, onServerSelected, onScopeSelected, onManageGroupsClick, onGroupsManagerDismiss,
                    onGroupScopeActivated, onPingLocation, onPingAllLocations, onLocationPickerDismiss, onTokenSave,
                    onTokenDialogDismiss, onUpdateClick, onUpdateDismiss, appFilterMode, selectedApps,
                    onAppFilterModeChanged, onToggleApp, onSplitTunnelEnter, onSplitTunnelExit, networkSettings,
                    socksPort, username, password, onDnsModeChanged, onCustomDnsChanged, onCustomDnsApplied,
                    onSecureDnsModeChanged, onDotHostnameChanged, onDohUrlChanged, onLanAccessChanged,
                    onStatsEnabledChanged, onNotificationStatsChanged, onAutoSwitchToAutoChanged, onPingTypeChanged,
                    onPingUrlChanged, requestGate, modifier, changedFlags, changedFlags1);
        }
    }

    /**
     * Phone layout: a root box holding header shades, a bottom gradient, an optional full-size
     * backdrop, and a container at most 480 dp wide with the connection content, the settings
     * overlay, the bottom tab bar and a slide-in location sheet. Measured sizes flow back through
     * remembered holders: the container's height into screenHeight and the tab bar's height into
     * bottomBarState, while sheetHeight goes to ConnectionSectionLambda. The next composition
     * turns these into button size, bottom padding and sheet offsets.
     */
    public static final void PhonePanel(ScreenState state, boolean showFlag, Function0 onNewServiceClick,
            Function0 onSettingsClick, Function0 onTopUpClick, Function0 onConnectionIssuesClick,
            Function0 onRecheckConnectionClick, Callback1 onTabSelected, Function0 onLocationPickerClick,
            Callback1 onLocationSelected, Callback2 onServerSelected, Callback1 onScopeSelected,
            Function0 onManageGroupsClick, Callback1 onPingLocation, Function0 onPingAllLocations,
            Function0 onLocationPickerDismiss, ComposedLambda settingsContent, Composer composer, int changedFlags) {
        PlainShape rectangle = CommonComponents.rectangleShape;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-489596366);
        // The first word holds ten slots: state, showFlag, then eight callbacks through
        // onLocationSelected in slot 9; settingsContent is not compared anywhere.
        int dirtyBase = changedFlags | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changed(showFlag) ? 32 : 16)
                | (composerImpl.changedInstance(onNewServiceClick) ? 256 : 128);
        int dirtySettings = dirtyBase | (composerImpl.changedInstance(onSettingsClick) ? 2048 : 1024);
        int dirtyTopUp = dirtySettings | (composerImpl.changedInstance(onTopUpClick) ? 16384 : 8192);
        int dirty = dirtyTopUp | (composerImpl.changedInstance(onConnectionIssuesClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRecheckConnectionClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onTabSelected) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onLocationPickerClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onLocationSelected) ? 536870912 : 268435456);
        // 0x180000 presets slot 6 of the second word (bits 19 and 20) for settingsContent, and the
        // skip mask checks only bit 19 there, so that slot always reads unchanged. Example: six
        // unchanged callbacks give 2|16|128|1024|8192|65536 | 0x180000, which masked by 0x92493 is
        // 599186, letting the call skip.
        int dirtyExtra = 0x180000 | (composerImpl.changedInstance(onServerSelected) ? 4 : 2)
                | (composerImpl.changedInstance(onScopeSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onManageGroupsClick) ? 256 : 128)
                | (composerImpl.changedInstance(onPingLocation) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPingAllLocations) ? 16384 : 8192)
                | (composerImpl.changedInstance(onLocationPickerDismiss) ? 131072 : 65536);
        // Runs the body if bit 0 is set or any compared argument in either word reported changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x92493) != 599186)) {
            // sheetHeight starts at 0, and while it or screenHeight is 0 collapsedOffset falls
            // back to 2000; it is handed to ConnectionSectionLambda below.
            Object sheetHeightRef = composerImpl.rememberedValue();
            Object empty = EmptySlots.empty;
            if (sheetHeightRef == empty) {
                sheetHeightRef = new FloatHolder(0.0F);
                composerImpl.updateRememberedValue(sheetHeightRef);
            }
            FloatHolder sheetHeight = (FloatHolder) sheetHeightRef;
            // Density comes from the composition local, so every dp and px conversion in this body
            // follows the current screen density.
            DensityScope density = (DensityScope) composerImpl.consume(CompositionLocals.LocalDensity);
            LocationPickerState locationPicker = state.locationPicker;
            ConnectionInfo connection = state.connection;
            MainTab currentTab = state.currentTab;
            Object scopeRef = composerImpl.rememberedValue();
            if (scopeRef == empty) {
                // The coroutine scope is remembered once and captured by SheetDismissAction and
                // SheetContentLambda, tying their work to this composition.
                scopeRef = EffectHelpers.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeRef);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeRef;
            Object dragOffsetRef = composerImpl.rememberedValue();
            if (dragOffsetRef == empty) {
                // dragOffset starts at 0 and is one Animatable shared by the picker effect, the
                // dismiss action and the sheet content.
                dragOffsetRef = EffectHelpers.rememberAnimatable(0.0F);
                composerImpl.updateRememberedValue(dragOffsetRef);
            }
            Animatable dragOffset = (Animatable) dragOffsetRef;
            // Both distances are converted to pixels on each composition and passed to
            // SheetContentLambda; e.g. at density 2.0, 150 dp is 300 px and 80 dp is 160 px.
            float expandedTopPx = density.dpToPx(150.0F);
            float collapseThresholdPx = density.dpToPx(80.0F);
            Object expandedRef = composerImpl.rememberedValue();
            if (expandedRef == empty) {
                // expanded picks the sheet's animation target; it starts false and is handed to
                // the picker effect, the dismiss action and the sheet content.
                expandedRef = ComposeFactory.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(expandedRef);
            }
            CollectorSink expanded = (CollectorSink) expandedRef;
            Object screenHeightRef = composerImpl.rememberedValue();
            if (screenHeightRef == empty) {
                screenHeightRef = new FloatHolder(0.0F);
                composerImpl.updateRememberedValue(screenHeightRef);
            }
            FloatHolder screenHeight = (FloatHolder) screenHeightRef;
            // screenHeight stays 0 until the container's onPlaced callback writes it, so the first
            // pass uses the fallback button size and sheet offset.
            float screenHeightDp = density.pxToDp(screenHeight.get());
            // buttonSize is 42% of the measured height, clamped to 200..324 dp, or 324 before any
            // measurement. Examples: 700 dp gives 294; 400 dp gives 168, raised to 200; 900 dp
            // gives 378, capped at 324.
            float buttonSize = screenHeightDp > 0.0F ? UiElements.coerceIn(screenHeightDp * 0.42F, 200.0F, 324.0F) : 324.0F;
            density.dpToPx(12.0F);
            // The status-bar inset is read inside its own replace group and turned from integer
            // pixels into dp.
            composerImpl.startReplaceGroup(1944339766);
            WeakHashMap insetsHolders = InsetsHolder.holders;
            float statusBarTop = density.intPxToDp(InsetsProvider.current(composerImpl).statusBars.insets().top);
            composerImpl.end(false);
            Object bottomBarRef = composerImpl.rememberedValue();
            if (bottomBarRef == empty) {
                bottomBarRef = new IntState(0);
                composerImpl.updateRememberedValue(bottomBarRef);
            }
            IntState bottomBarState;
            IntState bottomBarStateRef = bottomBarState = (IntState) bottomBarRef;
            IntState bottomBarHeight = bottomBarState;
            float bottomPadding;
            // bottomPadding prefers the tab bar's measured height; before the first size report it
            // falls back to 80 dp plus the status-bar inset, e.g. 80 + 24 = 104 dp.
            if (bottomBarHeight.get() > 0) {
                bottomPadding = density.intPxToDp(bottomBarHeight.get());
            } else {
                bottomPadding = 80.0F + statusBarTop;
            }
            // expandedOffset is 85% of the measured height. collapsedOffset is screen height minus
            // sheet height in dp, e.g. 2000 px and 600 px give 1400 px; until both are positive, a
            // fixed 2000 is used.
            float expandedOffset = density.pxToDp(screenHeight.get() * 0.85F);
            float collapsedOffset;
            if (sheetHeight.get() > 0.0F && screenHeight.get() > 0.0F) {
                collapsedOffset = density.pxToDp(screenHeight.get() - sheetHeight.get());
            } else {
                collapsedOffset = 2000.0F;
            }
            // The offset animates over a 350 ms tween to whichever target expanded selects; the
            // resulting State goes to SheetContentLambda, which reads the animated value.
            State sheetOffset = AnimationHelper.animateFloat(
                    ((Boolean) expanded.getValue()).booleanValue() ? expandedOffset : collapsedOffset,
                    AnimationSpecs.tweenSpec(350, 0, null, 6), composerImpl, 432, 8);
            Object settingsProgressRef = composerImpl.rememberedValue();
            MainTab settingsTab = MainTab.SETTINGS;
            if (settingsProgressRef == empty) {
                // Only the initial value: 1 if the panel first appears on SETTINGS, else 0. Later
                // tab changes reach it through the effect keyed on currentTab, which receives
                // settingsProgress and state.
                settingsProgressRef = EffectHelpers.rememberAnimatable(currentTab == settingsTab ? 1.0F : 0.0F);
                composerImpl.updateRememberedValue(settingsProgressRef);
            }
            Animatable settingsProgress = (Animatable) settingsProgressRef;
            // The effect block is rebuilt if the Animatable or the state instance changes; (dirty
            // & 0xe) == 4 reuses the earlier state comparison before asking again.
            boolean progressEffectChanged = composerImpl.changedInstance(settingsProgress)
                    | ((dirty & 0xe) == 4 || composerImpl.changedInstance(state));
            Object progressEffectRef = composerImpl.rememberedValue();
            if (progressEffectChanged || progressEffectRef == empty) {
                progressEffectRef = new EffectLambda(settingsProgress, state, null, 20);
                composerImpl.updateRememberedValue(progressEffectRef);
            }
            EffectHelpers.launchedEffect(composerImpl, (Callback2) progressEffectRef, currentTab);
            Object firstThresholdRef = composerImpl.rememberedValue();
            if (firstThresholdRef == empty) {
                // Two derived states read settingsProgress through ProgressThreshold cases 0 and
                // 1; each yields a Boolean that the visibility flags below read.
                firstThresholdRef = ComposeFactory.derivedState(new ProgressThreshold(settingsProgress, 0));
                composerImpl.updateRememberedValue(firstThresholdRef);
            }
            State firstThreshold = (State) firstThresholdRef;
            Object secondThresholdRef = composerImpl.rememberedValue();
            if (secondThresholdRef == empty) {
                secondThresholdRef = ComposeFactory.derivedState(new ProgressThreshold(settingsProgress, 1));
                composerImpl.updateRememberedValue(secondThresholdRef);
            }
            State secondThreshold = (State) secondThresholdRef;
            // Both flags are recomputed on each composition from the current tab and the two
            // derived states: main content on PURCHASES or the first threshold, the overlay on
            // SETTINGS or the second.
            boolean showMainContent = currentTab == MainTab.PURCHASES || (Boolean) firstThreshold.getValue();
            int showSettingsOverlay = currentTab != settingsTab && !((Boolean) secondThreshold.getValue()).booleanValue() ? 0 : 1;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment topStart = AlignmentScope.TopStart;
            // Root box node: start a reusable node, create it when inserting or reuse the existing
            // one, then set measure policy, composition locals, compound key and modifier. Every
            // node below repeats this sequence, and each must be closed by end(true) in reverse
            // order of opening.
            MeasurePolicy rootPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootModifier = Layout.materialize(composerImpl, fillMaxSize);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, rootPolicy);
            Updater setDensity = ComposeNodeKeys.SetDensity;
            ComposeNodeSetter.set(composerImpl, setDensity, rootLocals);
            Integer rootKey = rootKeyHash;
            Updater setIdentity = ComposeNodeKeys.SetIdentity;
            ComposeNodeSetter.set(composerImpl, setIdentity, rootKey);
            InitAction init = ComposeNodeKeys.Init;
            ComposeNodeSetter.init(composerImpl, init);
            Updater setModifier = ComposeNodeKeys.SetModifier;
            ComposeNodeSetter.set(composerImpl, setModifier, rootModifier);
            AlignmentScope boxScope = AlignmentScope.INSTANCE;
            // The header shades and the bottom gradient are the first children, so the backdrop
            // and the container added later paint above them.
            drawHeaderBar(composerImpl, 6);
            BoxAlignment bottomCenter = AlignmentScope.BottomCenter;
            ModifierHolder modifierDefault = ModifierHolder.Default;
            // The gradient's height is bottomPadding, so it follows the measured tab bar once a
            // size has been reported.
            drawGradientBackground(bottomPadding, boxScope.align(modifierDefault, bottomCenter), composerImpl, 0);
            // The backdrop is a full-size box of a fixed color whose graphics layer is driven by
            // settingsProgress (ProgressAlphaBlock case 0); it sits in the root box outside the
            // 480 dp cap, so it spans the full width.
            if (showSettingsOverlay != 0) {
                composerImpl.startReplaceGroup(1116407019);
                boolean scrimChanged = composerImpl.changedInstance(settingsProgress);
                Object scrimBlockRef = composerImpl.rememberedValue();
                if (scrimChanged || scrimBlockRef == empty) {
                    scrimBlockRef = new ProgressAlphaBlock(settingsProgress, 0);
                    composerImpl.updateRememberedValue(scrimBlockRef);
                }
                BoxLayouts.box(Layout.backgroundColor(ComposeHelpers.graphicsLayer(fillMaxSize, (Callback1) scrimBlockRef),
                        ColorFactory.colorOf(4278781969L), rectangle), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1116663606);
                composerImpl.end(false);
            }
            // The container is at most 480 dp wide, aligned TopCenter, and fills the rest; its
            // onPlaced callback writes screenHeight, which feeds buttonSize and the sheet offsets
            // on the next composition.
            Modifier sheetContainer = SizeModifiers.widthIn(boxScope.align(modifierDefault, AlignmentScope.TopCenter), 480.0F)
                    .then(fillMaxSize);
            Object heightCaptureRef = composerImpl.rememberedValue();
            if (heightCaptureRef == empty) {
                heightCaptureRef = new HeightCaptureBlock(screenHeight, 0);
                composerImpl.updateRememberedValue(heightCaptureRef);
            }
            Modifier measuredContainer = CommonComponents.onPlaced(sheetContainer, (Callback1) heightCaptureRef);
            MeasurePolicy containerPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int containerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap containerLocals = composerImpl.currentCompositionLocalMap();
            Modifier containerModifier = Layout.materialize(composerImpl, measuredContainer);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, containerPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, containerLocals);
            NodeHelpers.updateCompositeKey(containerKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, containerModifier);
            // A scrolling column with fixed padding and 15 dp spacing that holds only two spacers,
            // 64 and 72 dp, and closes at once, so it is a sibling of the content column in the
            // container.
            Modifier scrollModifier = ComposeHelpers.verticalScroll(Layout.padding(fillMaxSize, 30.0F, 50.0F, 30.0F, 0.0F, 8),
                    ComposeHelpers.rememberScrollState(composerImpl), false, 14);
            SpacedArrangement spacing = new SpacedArrangement(15.0F, new HorizontalAlignLambda(16));
            HorizontalAlignment start = AlignmentScope.Start;
            ColumnMeasurePolicy spacerColumnPolicy = ColumnPolicy.columnMeasure(spacing, start, composerImpl, 6);
            int spacerColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap spacerColumnLocals = composerImpl.currentCompositionLocalMap();
            Modifier spacerColumnModifier = Layout.materialize(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, spacerColumnPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, spacerColumnLocals);
            NodeHelpers.updateCompositeKey(spacerColumnKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, spacerColumnModifier);
            UiElements.spacer(composerImpl, SizeModifiers.height(modifierDefault, 64.0F));
            UiElements.spacer(composerImpl, SizeModifiers.height(modifierDefault, 72.0F));
            composerImpl.end(true);
            // The content column's layer uses ProgressAlphaBlock case 1 over the same
            // settingsProgress, so it changes in step with the backdrop (case 0) and the overlay
            // (case 2).
            boolean contentAlphaChanged = composerImpl.changedInstance(settingsProgress);
            Object contentAlphaRef = composerImpl.rememberedValue();
            if (contentAlphaChanged || contentAlphaRef == empty) {
                contentAlphaRef = new ProgressAlphaBlock(settingsProgress, 1);
                composerImpl.updateRememberedValue(contentAlphaRef);
            }
            Modifier contentModifier = ComposeHelpers.graphicsLayer(fillMaxSize, (Callback1) contentAlphaRef);
            HorizontalAlignment centerHorizontally = AlignmentScope.CenterHorizontally;
            VerticalArrangement top = Arrangements.Top;
            ColumnMeasurePolicy contentPolicy = ColumnPolicy.columnMeasure(top, centerHorizontally, composerImpl, 48);
            int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap contentLocals = composerImpl.currentCompositionLocalMap();
            Modifier contentNodeModifier = Layout.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, contentLocals);
            NodeHelpers.updateCompositeKey(contentKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, contentNodeModifier);
            // dirty >> 6 & 0x3f0 moves the onSettingsClick slot (bits 10-12) and the onTopUpClick
            // slot (bits 13-15) to bits 4-9, topBar's second and third parameter slots; its first
            // slot stays 0.
            CommonComponents.topBar(connection.state, onSettingsClick, onTopUpClick, null, composerImpl, dirty >> 6 & 0x3f0);
            Modifier weightModifier = WeightFactory.weight(modifierDefault, 1.0F);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            boolean showContent;
            // showContent is assigned inside the argument list and reused by the branch below. The
            // section surface has weight 1, so it takes whatever height the top bar and the
            // selector block leave.
            CommonComponents.surface(weightModifier.then(fillMaxWidth), null, ComposeHelpers.composableLambda(681867395,
                    new ConnectionSectionLambda(buttonSize, screenHeightDp, density, state, showFlag,
                    showContent = showMainContent, onRecheckConnectionClick, onNewServiceClick, sheetHeight), composerImpl),
                    composerImpl, 3072);
            if (showContent) {
                composerImpl.startReplaceGroup(659036442);
                // The selector column has 42 dp horizontal padding and bottomPadding as its bottom
                // padding, so the connect button and location selector stay above the tab bar.
                Modifier selectorColumn = Layout.padding(Layout.paddingSymmetric(fillMaxWidth, 42.0F, 0.0F, 2), 0.0F, 0.0F,
                        0.0F, bottomPadding, 7);
                ColumnMeasurePolicy selectorPolicy = ColumnPolicy.columnMeasure(top, centerHorizontally, composerImpl, 48);
                int selectorKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap selectorLocals = composerImpl.currentCompositionLocalMap();
                Modifier selectorModifier = Layout.materialize(composerImpl, selectorColumn);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, selectorPolicy);
                ComposeNodeSetter.set(composerImpl, setDensity, selectorLocals);
                NodeHelpers.updateCompositeKey(selectorKeyHash, composerImpl, setIdentity, composerImpl, init);
                ComposeNodeSetter.set(composerImpl, setModifier, selectorModifier);
                boolean connected;
                // connected is true only for ConnectionState.CONNECTED; every other state counts
                // as not connected.
                if (connection.state == ConnectionState.CONNECTED) {
                    connected = true;
                } else {
                    connected = false;
                }
                // The connect action is rebuilt when connected flips or when
                // onConnectionIssuesClick changed: (dirty & 0x70000) == 131072 tests the changed
                // bit of that argument's slot 5.
                boolean connectActionChanged = composerImpl.changed(connected) | (dirty & 0x70000) == 131072;
                Object connectActionRef = composerImpl.rememberedValue();
                if (connectActionChanged || connectActionRef == empty) {
                    connectActionRef = new ConnectClickAction(connected, onConnectionIssuesClick, 1);
                    composerImpl.updateRememberedValue(connectActionRef);
                }
                Function0 connectAction = (Function0) connectActionRef;
                // The button's graphics-layer block comes from ButtonAlphaBlock and is keyed only
                // on connected.
                boolean buttonAlphaChanged = composerImpl.changed(connected);
                Object buttonAlphaRef = composerImpl.rememberedValue();
                if (buttonAlphaChanged || buttonAlphaRef == empty) {
                    buttonAlphaRef = new ButtonAlphaBlock(connected);
                    composerImpl.updateRememberedValue(buttonAlphaRef);
                }
                Modifier buttonModifier = ComposeHelpers.graphicsLayer(fillMaxWidth, (Callback1) buttonAlphaRef);
                Modifier inputModifier;
                // Not connected adds a DrawElement built from a remembered ConstantLambda(24) to
                // the button's modifier; connected uses the default one. The two replace groups
                // have different keys, so that lambda lives only in the not-connected group.
                if (connected) {
                    composerImpl.startReplaceGroup(1889326512);
                    composerImpl.end(false);
                    inputModifier = modifierDefault;
                } else {
                    composerImpl.startReplaceGroup(1889327263);
                    Object inputBlockRef = composerImpl.rememberedValue();
                    if (inputBlockRef == empty) {
                        inputBlockRef = new ConstantLambda(24);
                        composerImpl.updateRememberedValue(inputBlockRef);
                    }
                    Callback1 inputBlock = (Callback1) inputBlockRef;
                    AtomicInteger idCounter = IdGenerator.counter;
                    inputModifier = new DrawElement(inputBlock);
                    composerImpl.end(false);
                }
                Arrangements.connectButton(connectAction,
                        Layout.padding(buttonModifier.then(inputModifier), 0.0F, 0.0F, 0.0F, 12.0F, 7), composerImpl, 0);
                // dirtyExtra << 21 & 0x7e000000 moves onScopeSelected and onManageGroupsClick
                // (slots 1 and 2) to slots 8 and 9 of the first word, their parameter positions.
                // dirty >> 24 & 0xe moves onLocationPickerClick into slot 0 of the second word;
                // 0x180 is a fixed value for its slot 2.
                LocationSelector.render(state.activeScope, state.scopes, state.groups, locationPicker.locations,
                        locationPicker.selectedLocationId, locationPicker.pingResults, locationPicker.selectedServer(),
                        locationPicker.pinging, onScopeSelected, onManageGroupsClick, onLocationPickerClick,
                        locationPicker.open, Layout.padding(fillMaxWidth, 0.0F, 0.0F, 0.0F, 15.0F, 7), composerImpl,
                        dirtyExtra << 21 & 0x7e000000, dirty >> 24 & 0xe | 0x180);
                // end(true) closes the selector column node and end(false) the replace group
                // around it.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(661151169);
                // Without the selector, a spacer of bottomPadding keeps the section surface clear
                // of the tab bar.
                UiElements.spacer(composerImpl, SizeModifiers.height(modifierDefault, bottomPadding));
                composerImpl.end(false);
            }
            // Closes the content column opened above.
            composerImpl.end(true);
            // The overlay column uses the backdrop's color with its own ProgressAlphaBlock case 2,
            // and holds settingsContent and a trailing spacer of bottomPadding + 20 dp.
            if (showSettingsOverlay != 0) {
                composerImpl.startReplaceGroup(1512752618);
                boolean overlayAlphaChanged = composerImpl.changedInstance(settingsProgress);
                Object overlayAlphaRef = composerImpl.rememberedValue();
                if (overlayAlphaChanged || overlayAlphaRef == empty) {
                    overlayAlphaRef = new ProgressAlphaBlock(settingsProgress, 2);
                    composerImpl.updateRememberedValue(overlayAlphaRef);
                }
                Modifier overlayColumn = Layout.backgroundColor(ComposeHelpers.graphicsLayer(fillMaxSize,
                        (Callback1) overlayAlphaRef), ColorFactory.colorOf(4278781969L), rectangle);
                ColumnMeasurePolicy overlayPolicy = ColumnPolicy.columnMeasure(top, start, composerImpl, 0);
                int overlayKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap overlayLocals = composerImpl.currentCompositionLocalMap();
                Modifier overlayModifier = Layout.materialize(composerImpl, overlayColumn);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, overlayPolicy);
                ComposeNodeSetter.set(composerImpl, setDensity, overlayLocals);
                NodeHelpers.updateCompositeKey(overlayKeyHash, composerImpl, setIdentity, composerImpl, init);
                ComposeNodeSetter.set(composerImpl, setModifier, overlayModifier);
                Boolean contentVisible = Boolean.TRUE;
                Modifier panelModifier = WeightFactory.weight(modifierDefault, 1.0F).then(fillMaxWidth);
                Object interactionRef = composerImpl.rememberedValue();
                InteractionSource interactionSource = (InteractionSource) (interactionRef == empty
                        ? NodeHelpers.rememberInteractionSource(composerImpl) : interactionRef);
                Object noOpClickRef = composerImpl.rememberedValue();
                if (noOpClickRef == empty) {
                    noOpClickRef = new DefaultValueProvider(24);
                    composerImpl.updateRememberedValue(noOpClickRef);
                }
                // settingsContent receives TRUE and a modifier of weight 1, full width and a
                // clickable running the remembered DefaultValueProvider(24) callback; 390 is its
                // flag word.
                settingsContent.invoke(contentVisible, Clickables.clickableWithSource(panelModifier, interactionSource, null,
                        false, null, (Function0) noOpClickRef, 28), composerImpl, 390);
                UiElements.spacer(composerImpl, SizeModifiers.height(modifierDefault, bottomPadding + 20.0F));
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1513692476);
                composerImpl.end(false);
            }
            // The tab bar sits at BottomCenter with 16 dp horizontal padding; onSizeChanged feeds
            // SizeReceiver, which writes into bottomBarStateRef, the IntState that bottomPadding
            // reads.
            Modifier tabBarModifier = Layout.paddingSymmetric(boxScope.align(modifierDefault, bottomCenter), 16.0F, 0.0F, 2);
            Object sizeReceiverRef = composerImpl.rememberedValue();
            if (sizeReceiverRef == empty) {
                sizeReceiverRef = new SizeReceiver(bottomBarStateRef, 19);
                composerImpl.updateRememberedValue(sizeReceiverRef);
            }
            // dirty >> 18 & 0x70 moves the onTabSelected slot (bits 22-24) to bits 4-6, the slot
            // of bottomBar's second parameter.
            TabBar.bottomBar(currentTab, onTabSelected, Clickables.onSizeChanged(tabBarModifier, (Callback1) sizeReceiverRef),
                    composerImpl, dirty >> 18 & 0x70);
            // The picker effect is keyed on locationPicker.open, so it restarts when the sheet
            // opens or closes; its block is rebuilt when dragOffset or the locationPicker instance
            // changes, and it captures expanded.
            Boolean pickerOpen = locationPicker.open;
            boolean pickerEffectChanged = composerImpl.changedInstance(dragOffset) | composerImpl.changedInstance(locationPicker);
            Object pickerEffectRef = composerImpl.rememberedValue();
            if (pickerEffectChanged || pickerEffectRef == empty) {
                CollectorSink expandedCopy;
                pickerEffectRef = new EffectLambda(dragOffset, locationPicker, expandedCopy = expanded, null, 17);
                expanded = expandedCopy;
                composerImpl.updateRememberedValue(pickerEffectRef);
            }
            EffectHelpers.launchedEffect(composerImpl, (Callback2) pickerEffectRef, pickerOpen);
            // While the picker is open, a back handler runs SheetDismissAction with the scope,
            // expanded, dragOffset and onLocationPickerDismiss; (dirtyExtra & 0x70000) == 131072
            // is the changed bit of onLocationPickerDismiss. When closed, the empty replace group
            // drops the handler.
            if (locationPicker.open) {
                composerImpl.startReplaceGroup(1514378382);
                boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(dragOffset)
                        | (dirtyExtra & 0x70000) == 131072;
                Object dismissRef = composerImpl.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new SheetDismissAction(coroutineScope, expanded, dragOffset, onLocationPickerDismiss, 0);
                    composerImpl.updateRememberedValue(dismissRef);
                }
                ComposeHelpers.backHandler(false, (Function0) dismissRef, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1515129884);
                composerImpl.end(false);
            }
            boolean pickerVisible = locationPicker.open;
            Object enterOffsetRef = composerImpl.rememberedValue();
            if (enterOffsetRef == empty) {
                enterOffsetRef = new ConstantLambda(23);
                composerImpl.updateRememberedValue(enterOffsetRef);
            }
            Callback1 enterOffset = (Callback1) enterOffsetRef;
            VectorConverter offsetConverter = TransitionDefaults.converter;
            Map visibilityThresholds = ThresholdMap.values;
            // Entering slides with a spring, its offset from OffsetLambda case 1 over a remembered
            // ConstantLambda(23); exiting uses a tween with 0 as its first argument and
            // OffsetLambda case 3.
            SpringSpec enterSpec = AnimationSpecs.springSpec(0.0F, 400.0F, new IntOffsetBox(4294967297L), 1);
            OffsetLambda enterSlide = new OffsetLambda(enterOffset, 1);
            EnterTransitionImpl enterTransition = new EnterTransitionImpl(
                    new TransitionData(null, new Slide(enterSlide, enterSpec), null, null, null, 125));
            TweenSpec exitSpec = AnimationSpecs.tweenSpec(0, 0, null, 6);
            Object exitOffsetRef = composerImpl.rememberedValue();
            if (exitOffsetRef == empty) {
                exitOffsetRef = new ConstantLambda(23);
                composerImpl.updateRememberedValue(exitOffsetRef);
            }
            Callback1 exitOffset = (Callback1) exitOffsetRef;
            OffsetLambda exitSlide = new OffsetLambda(exitOffset, 3);
            // Visibility follows locationPicker.open; SheetContentLambda receives the scope,
            // dragOffset, expanded, both thresholds, the animated offset and the picker callbacks
            // it needs.
            ComposeHelpers.animatedVisibility(pickerVisible, fillMaxSize, enterTransition,
                    new ExitTransitionImpl(new TransitionData(null, new Slide(exitSlide, exitSpec), null, null, null, 125)),
                    null,
                    ComposeHelpers.composableLambda(818518606,
                    new SheetContentLambda(coroutineScope, dragOffset, onLocationPickerDismiss, expanded,
                    collapseThresholdPx, expandedTopPx, sheetOffset, locationPicker, onLocationSelected, onServerSelected,
                    onPingLocation, onPingAllLocations, onManageGroupsClick), composerImpl), composerImpl,
                    200112);
            // These close the width-capped container and then the root box, so the overlay, tab
            // bar and sheet are all children of the container.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // PhonePanelUpdate stores every argument and the flags, so a restart repeats this
            // exact call.
            endRestartGroup.block = new PhonePanelUpdate(state, showFlag, onNewServiceClick, onSettingsClick,
                    onTopUpClick, onConnectionIssuesClick, onRecheckConnectionClick, onTabSelected, onLocationPickerClick,
                    onLocationSelected, onServerSelected, onScopeSelected, onManageGroupsClick, onPingLocation,
                    onPingAllLocations, onLocationPickerDismiss, settingsContent, changedFlags);
        }
    }

    /**
     * Wide layout: a full-size backdrop, then a row with a 400 dp side panel (animated tab content
     * in a rounded gradient box above a tab row) and a center column holding a progress slot, the
     * status indicator, location text with an optional flag, a connect button and a bottom action
     * strip. The location picker data goes to the side panel's tab content instead of a sliding
     * sheet.
     */
    public static final void TabletPanel(ScreenState state, boolean showFlag, Function0 onIndicatorClick,
            Function0 onSubscriptionKeyClick, Function0 onConnectedActionClick, Function0 onStatusBadgeClick,
            Callback1 onTabSelected, Callback1 onLocationSelected, Callback2 onServerSelected, Callback1 onScopeSelected,
            Function0 onManageGroupsClick, Callback1 onPingLocation, Function0 onPingAllLocations,
            ComposedLambda settingsContent, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-725021843);
        // Ten arguments fill the first word, from state in slot 0 to onScopeSelected in slot 9;
        // onManageGroupsClick, onPingLocation and onPingAllLocations take slots 0-2 of the second.
        int dirtyBase = changedFlags | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(showFlag) ? 32 : 16);
        int dirty = dirtyBase | (composerImpl.changedInstance(onIndicatorClick) ? 256 : 128)
                | (composerImpl.changedInstance(onSubscriptionKeyClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onConnectedActionClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onStatusBadgeClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onTabSelected) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onLocationSelected) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onServerSelected) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onScopeSelected) ? 536870912 : 268435456);
        // 0xc00 presets slot 3 for settingsContent, which is never compared, and bit 10 is in the
        // 0x493 mask, so that slot always reads unchanged. Example: three unchanged callbacks give
        // 2|16|128|0xc00, masked to 0x492 = 1170, so the body may skip.
        int dirtyExtra = 0xc00 | (composerImpl.changedInstance(onManageGroupsClick) ? 4 : 2)
                | (!composerImpl.changedInstance(onPingLocation) ? 16 : 32)
                | (!composerImpl.changedInstance(onPingAllLocations) ? 128 : 256);
        // Runs if bit 0 is set or any compared argument in either word reported changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x493) != 1170)) {
            LocationPickerState locationPicker = state.locationPicker;
            ConnectionInfo connection = state.connection;
            int connected;
            // connected is 1 only for CONNECTED; it decides the spinner, the text color, the flag
            // and the connect button below.
            if (connection.state == ConnectionState.CONNECTED) {
                connected = 1;
            } else {
                connected = 0;
            }
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment topStart = AlignmentScope.TopStart;
            MeasurePolicy rootPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootModifier = Layout.materialize(composerImpl, fillMaxSize);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, rootPolicy);
            Updater setDensity = ComposeNodeKeys.SetDensity;
            ComposeNodeSetter.set(composerImpl, setDensity, rootLocals);
            Integer rootKey = rootKeyHash;
            Updater setIdentity = ComposeNodeKeys.SetIdentity;
            ComposeNodeSetter.set(composerImpl, setIdentity, rootKey);
            InitAction init = ComposeNodeKeys.Init;
            ComposeNodeSetter.init(composerImpl, init);
            Updater setModifier = ComposeNodeKeys.SetModifier;
            ComposeNodeSetter.set(composerImpl, setModifier, rootModifier);
            AlignmentScope boxScope = AlignmentScope.INSTANCE;
            // Called with flags 0, so it may skip on recomposition; it adds an empty full-size
            // surface as the root box's first child, beneath the row.
            ProgressIndicator(composerImpl, 0);
            // The row is padded first by the system insets and then by 24 dp on every side.
            Modifier rowModifier = Layout.paddingAll(ComposeHelpers.insetsPadding(fillMaxSize), 24.0F);
            RowMeasurePolicy rowPolicy = RowPolicy.rowMeasure(Arrangements.Start, AlignmentScope.Top, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowNodeModifier = Layout.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, rowLocals);
            NodeHelpers.updateCompositeKey(rowKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, rowNodeModifier);
            // The side column is 400 dp wide and full height; the panel box inside takes weight 1,
            // leaving room for the 24 dp spacer and the tab row.
            Modifier panelWidth = SizeModifiers.width(400.0F);
            FillModifier fillMaxHeight = SizeModifiers.fillMaxHeight;
            Modifier panelColumn = panelWidth.then(fillMaxHeight);
            VerticalArrangement top = Arrangements.Top;
            ColumnMeasurePolicy panelColumnPolicy = ColumnPolicy.columnMeasure(top, AlignmentScope.Start, composerImpl, 0);
            int panelColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap panelColumnLocals = composerImpl.currentCompositionLocalMap();
            Modifier panelColumnModifier = Layout.materialize(composerImpl, panelColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, panelColumnPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, panelColumnLocals);
            NodeHelpers.updateCompositeKey(panelColumnKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, panelColumnModifier);
            ModifierHolder modifierDefault = ModifierHolder.Default;
            Modifier panelWeight = WeightFactory.weight(modifierDefault, 1.0F);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            Modifier panelSurface = panelWeight.then(fillMaxWidth);
            CornerShape shape = ScreenComposables.roundedShape;
            // Clip, gradient and border all use roundedShape; clipping first keeps the gradient
            // inside the rounded corners, and the 1 dp border follows the same outline.
            Modifier panelBox = ColorFactory.border(Layout.backgroundBrush(Arrangements.clip(panelSurface, shape),
                    ScreenComposables.backgroundBrush), 1.0F, BorderColors.subtle, shape);
            MeasurePolicy panelBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int panelBoxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap panelBoxLocals = composerImpl.currentCompositionLocalMap();
            Modifier panelBoxModifier = Layout.materialize(composerImpl, panelBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, panelBoxPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, panelBoxLocals);
            NodeHelpers.updateCompositeKey(panelBoxKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, panelBoxModifier);
            // currentTab is the animatedContent target; it is read again as selectedTab for the
            // tab row, so both always show the same tab.
            MainTab currentTab = state.currentTab;
            Object transitionRef = composerImpl.rememberedValue();
            if (transitionRef == EmptySlots.empty) {
                transitionRef = new ConstantLambda(25);
                composerImpl.updateRememberedValue(transitionRef);
            }
            // animatedContent is keyed on currentTab with the label tabletPanelTab and a
            // transition from the remembered ConstantLambda(25); TabletTabContentLambda builds
            // each tab's content from the settings lambda, picker data and callbacks.
            AnimationSpecs.animatedContent(currentTab, null, (Callback1) transitionRef, null, "tabletPanelTab", null,
                    ComposeHelpers.composableLambda(-1277110774, new TabletTabContentLambda(settingsContent, locationPicker,
                    state, onLocationSelected, onServerSelected, onPingLocation, onPingAllLocations, onManageGroupsClick,
                    onScopeSelected), composerImpl), composerImpl, 1597824,
                    42);
            // Closes the panel box; the spacer and tab row that follow are its siblings in the
            // side column.
            composerImpl.end(true);
            UiElements.spacer(composerImpl, SizeModifiers.height(modifierDefault, 24.0F));
            List tabs = TabBar.tabs;
            MainTab selectedTab = state.currentTab;
            // dirty >> 12 shifts every slot down by four, so the tab row (0x380), connect button
            // (0xe) and status badge (0x70) each find their callback's comparison bits here.
            int shiftedDirty = dirty >> 12;
            // shiftedDirty & 0x380 carries onTabSelected's slot 6 (bits 19-21) into slot 2, the
            // tabRow parameter that receives it.
            EffectHelpers.tabRow(tabs, selectedTab, onTabSelected, true, fillMaxWidth, true, true, composerImpl,
                    shiftedDirty & 0x380 | 0x1b6c00, 0);
            composerImpl.end(true);
            UiElements.spacer(composerImpl, SizeModifiers.width(10.0F));
            // The center column takes weight 1 with fill, so it spans the row width left after the
            // 400 dp panel and the 10 dp spacer.
            Modifier centerColumn = new WeightElement(1.0F, true).then(fillMaxHeight);
            HorizontalAlignment centerHorizontally = AlignmentScope.CenterHorizontally;
            ColumnMeasurePolicy centerPolicy = ColumnPolicy.columnMeasure(top, centerHorizontally, composerImpl, 48);
            int centerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap centerLocals = composerImpl.currentCompositionLocalMap();
            Modifier centerModifier = Layout.materialize(composerImpl, centerColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, centerPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, centerLocals);
            NodeHelpers.updateCompositeKey(centerKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, centerModifier);
            // The 58 dp box keeps its height whether or not the spinner shows, so the content
            // below stays put when the connection state changes.
            Modifier progressBox = SizeModifiers.height(fillMaxWidth, 58.0F);
            BoxAlignment center = AlignmentScope.Center;
            MeasurePolicy progressPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int progressKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap progressLocals = composerImpl.currentCompositionLocalMap();
            Modifier progressModifier = Layout.materialize(composerImpl, progressBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, progressPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, progressLocals);
            NodeHelpers.updateCompositeKey(progressKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, progressModifier);
            // The circular progress is composed only while connected is 1; otherwise its replace
            // group is left empty.
            if (connected != 0) {
                composerImpl.startReplaceGroup(1993731129);
                CommonComponents.circularProgress(null, composerImpl, 0, 1);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1993791672);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            Modifier statusColumn = WeightFactory.weight(modifierDefault, 1.0F).then(fillMaxWidth);
            ColumnMeasurePolicy statusPolicy = ColumnPolicy.columnMeasure(top, centerHorizontally, composerImpl, 48);
            int statusKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap statusLocals = composerImpl.currentCompositionLocalMap();
            Modifier statusModifier = Layout.materialize(composerImpl, statusColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, statusPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, statusLocals);
            NodeHelpers.updateCompositeKey(statusKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, statusModifier);
            // The weights 0.6 on this spacer and 1.4 on the info column split the height left
            // after the 270 dp indicator box in a 3:7 ratio.
            UiElements.spacer(composerImpl, WeightFactory.weight(modifierDefault, 0.6F));
            Modifier indicatorBox = SizeModifiers.size(modifierDefault, 270.0F);
            MeasurePolicy indicatorPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int indicatorKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap indicatorLocals = composerImpl.currentCompositionLocalMap();
            Modifier indicatorModifier = Layout.materialize(composerImpl, indicatorBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, indicatorPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, indicatorLocals);
            NodeHelpers.updateCompositeKey(indicatorKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, indicatorModifier);
            // dirty >> 3 & 0x70 moves onIndicatorClick's slot (bits 7-9) to bits 4-6, the
            // indicator's second parameter slot; 0xc00 is a fixed value for its fourth slot.
            StatusIndicator.render(connection.state, onIndicatorClick, false, SizeModifiers.maxWidth(modifierDefault, 324.0F),
                    0.0F, composerImpl, dirty >> 3 & 0x70 | 0xc00, 20);
            composerImpl.end(true);
            Modifier infoColumn = WeightFactory.weight(modifierDefault, 1.4F).then(fillMaxWidth);
            ColumnMeasurePolicy infoPolicy = ColumnPolicy.columnMeasure(top, centerHorizontally, composerImpl, 48);
            int infoKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap infoLocals = composerImpl.currentCompositionLocalMap();
            Modifier infoModifier = Layout.materialize(composerImpl, infoColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, infoPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, infoLocals);
            NodeHelpers.updateCompositeKey(infoKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, infoModifier);
            String locationName = connection.locationName;
            long textColor;
            // The location text uses the muted color when connected and the same color at 50%
            // alpha otherwise, at 21 sp, medium weight, with a -0.43 em text unit.
            if (connected != 0) {
                textColor = ColorValue.MutedColor;
            } else {
                textColor = ColorValue.withAlpha(ColorValue.MutedColor, 0.5F);
            }
            long fontSize = TextUnits.sp(21);
            FontFamily fontFamily = FontFamilies.Default;
            TextView.text(locationName, null, textColor, fontSize, FontWeightValue.Medium, fontFamily, TextUnits.em(-0.43),
                    null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 261674);
            // The 20 dp gap and the flag appear only when connected is 1 and showFlag is true.
            if (connected != 0 && showFlag) {
                composerImpl.startReplaceGroup(-1078801576);
                UiElements.spacer(composerImpl, SizeModifiers.height(modifierDefault, 20.0F));
                UiHelpers.flagIcon(connection.flagCode, connection.flagDescription, null, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1078469070);
                composerImpl.end(false);
            }
            // The weight-1 spacer pushes the connect button to the bottom of the info column.
            UiElements.spacer(composerImpl, WeightFactory.weight(modifierDefault, 1.0F));
            if (connected != 0) {
                composerImpl.startReplaceGroup(-1078350526);
                // shiftedDirty & 0xe carries onConnectedActionClick's slot (bits 13-15) into slot
                // 0, the button's first parameter; the button is at most 480 dp wide.
                Arrangements.connectButton(onConnectedActionClick, Layout.padding(
                        SizeModifiers.widthIn(modifierDefault, 480.0F).then(fillMaxWidth), 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        composerImpl, shiftedDirty & 0xe | 0x30);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1077904622);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            composerImpl.end(true);
            // A 96 dp box at the bottom of the center column, holding the status badge at Center
            // and the subscription-key image button at BottomEnd.
            Modifier actionsBox = SizeModifiers.height(fillMaxWidth, 96.0F);
            MeasurePolicy actionsPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int actionsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap actionsLocals = composerImpl.currentCompositionLocalMap();
            Modifier actionsModifier = Layout.materialize(composerImpl, actionsBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, actionsPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, actionsLocals);
            NodeHelpers.updateCompositeKey(actionsKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, actionsModifier);
            StatusBadge.render(state.statusBadge, onStatusBadgeClick, boxScope.align(modifierDefault, center), composerImpl,
                    shiftedDirty & 0x70 | 8);
            // dirty >> 6 & 0x70 moves onSubscriptionKeyClick's slot (bits 10-12) to bits 4-6, the
            // button's second parameter slot.
            CommonComponents.imageButton(R.drawable.ic_subscription_key, onSubscriptionKeyClick,
                    boxScope.align(modifierDefault, AlignmentScope.BottomEnd), 58.0F, 32.0F, null, composerImpl,
                    dirty >> 6 & 0x70 | 0x6c00, 32);
            // Four nodes close here, innermost first: the action box, the center column, the row
            // and the root box.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TabletPanelUpdate(state, showFlag, onIndicatorClick, onSubscriptionKeyClick,
                    onConnectedActionClick, onStatusBadgeClick, onTabSelected, onLocationSelected, onServerSelected,
                    onScopeSelected, onManageGroupsClick, onPingLocation, onPingAllLocations, settingsContent,
                    changedFlags);
        }
    }

    /**
     * Settings screen with a header and section content. The current section is kept in saveable
     * state, so it survives recreation; the header shows a back button on any section but MAIN and
     * a title chosen by section, and SettingsComposables.showSettingsScreen draws the section from
     * the settings values and callbacks. Back presses and the back button both run the same
     * SettingsBackAction.
     */
    public static final void SettingsTab(boolean applyTopInsets, Function0 onClose, Function0 onFooterAction,
            NetworkSettings networkSettings, AppFilterMode appFilterMode, Set selectedApps, int socksPort,
            String username, String password, Callback1 onDnsModeChanged, Callback2 onCustomDnsChanged,
            Callback1 onSecureDnsModeChanged, Callback1 onDotHostnameChanged, Callback1 onDohUrlChanged,
            Callback1 onLanAccessChanged, Callback1 onStatsEnabledChanged, Callback1 onNotificationStatsChanged,
            Callback1 onAutoSwitchToAutoChanged, Callback1 onPingTypeChanged, Callback1 onPingUrlChanged,
            Callback1 onAppFilterModeChanged, Callback1 onToggleApp, Function0 onSplitTunnelEnter,
            Function0 onSplitTunnelExit, Modifier modifier, Composer composer, int changedFlags, int changedFlags1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1024994969);
        int dirty;
        // Each first-word slot is compared only when the caller left its two bits at 0, so a
        // caller can pre-settle any argument and that comparison is skipped.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(applyTopInsets) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int unchanged16 = 16;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onFooterAction) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(networkSettings) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(appFilterMode.ordinal()) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(selectedApps) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composerImpl.changed(socksPort) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changed(username) ? 8388608 : 4194304;
        }
        int unchanged33554432 = 33554432;
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changed(password) ? 67108864 : 33554432;
        }
        // onDnsModeChanged fills slot 9 (bits 28-30) of the first word; the ten callbacks after
        // it, through onPingUrlChanged, go into dirtySecond.
        int dirtyFirst = (changedFlags & 0x30000000) == 0
                ? dirty | (composerImpl.changedInstance(onDnsModeChanged) ? 536870912 : 268435456)
                : dirty;
        // dirtySecond ignores both flag words, so these ten callbacks are compared on every call.
        int dirtySecond = (composerImpl.changedInstance(onCustomDnsChanged) ? 4 : 2)
                | (composerImpl.changedInstance(onSecureDnsModeChanged) ? 32 : 16)
                | (composerImpl.changedInstance(onDotHostnameChanged) ? 256 : 128)
                | (composerImpl.changedInstance(onDohUrlChanged) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLanAccessChanged) ? 16384 : 8192)
                | (composerImpl.changedInstance(onStatsEnabledChanged) ? 131072 : unchanged65536)
                | (composerImpl.changedInstance(onNotificationStatsChanged) ? 1048576 : unchanged524288)
                | (composerImpl.changedInstance(onAutoSwitchToAutoChanged) ? 8388608 : unchanged4194304)
                | (composerImpl.changedInstance(onPingTypeChanged) ? 67108864 : unchanged33554432)
                | (composerImpl.changedInstance(onPingUrlChanged) ? 536870912 : 268435456);
        int dirtyTail;
        if ((changedFlags1 & 6) == 0) {
            dirtyTail = changedFlags1 | (composerImpl.changedInstance(onAppFilterModeChanged) ? 4 : 2);
        } else {
            dirtyTail = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirtyTail |= composerImpl.changedInstance(onToggleApp) ? 32 : unchanged16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirtyTail |= composerImpl.changedInstance(onSplitTunnelEnter) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirtyTail |= composerImpl.changedInstance(onSplitTunnelExit) ? 2048 : unchanged1024;
        }
        // The last word covers the two app-filter callbacks, the split-tunnel callbacks and
        // modifier in slots 0-4; all unchanged gives 2|16|128|1024|8192 = 9362, the value the skip
        // test expects.
        int dirtyThird = (changedFlags1 & 0x6000) == 0
                ? dirtyTail | (composerImpl.changed(modifier) ? 16384 : unchanged8192)
                : dirtyTail;
        // Runs if bit 0 is set or any slot in the three words reported changed.
        if (composerImpl.shouldExecute(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378
                || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x2493) != 9362)) {
            // With an empty input array the saved section is never reset by changed inputs;
            // DefaultValueProvider(25) supplies the initial section only when nothing was saved.
            Object[] saveInputs = new Object[0];
            Object initialSectionRef = composerImpl.rememberedValue();
            Object empty = EmptySlots.empty;
            if (initialSectionRef == empty) {
                initialSectionRef = new DefaultValueProvider(25);
                composerImpl.updateRememberedValue(initialSectionRef);
            }
            // section is the mutable holder for the current ScreenSectionState; the back action,
            // the observer and the six section callbacks all receive this one holder.
            CollectorSink section = (CollectorSink) SaveableState.rememberSaveable(saveInputs, (Function0) initialSectionRef,
                    composerImpl, 48);
            ScreenSectionState currentSection = (ScreenSectionState) section.getValue();
            // The observer is rebuilt when the section holder changes or when onSplitTunnelEnter
            // (0x380 == 256) or onSplitTunnelExit (0x1c00 == 2048) reported changed.
            boolean observerChanged = composerImpl.changed(section) | (dirtyThird & 0x380) == 256
                    | (dirtyThird & 0x1c00) == 2048;
            Object observerRef = composerImpl.rememberedValue();
            if (observerChanged || observerRef == empty) {
                observerRef = new SectionObserver(onSplitTunnelEnter, section, onSplitTunnelExit, 8);
                composerImpl.updateRememberedValue(observerRef);
            }
            // observeState receives the current section value and the SectionObserver, which holds
            // both split-tunnel callbacks and the section holder.
            EffectHelpers.observeState(currentSection, (Callback1) observerRef, composerImpl);
            // (dirtyFirst & 0x70) == 32 is the changed bit of onClose's slot; the resulting
            // reference goes both to the back handler and to the header's back button.
            boolean backChanged = composerImpl.changed(section) | (dirtyFirst & 0x70) == 32;
            Object backRef = composerImpl.rememberedValue();
            if (backChanged || backRef == empty) {
                backRef = new SettingsBackAction(onClose, section, 5);
                composerImpl.updateRememberedValue(backRef);
            }
            Function0 onBack = (Function0) backRef;
            ComposeHelpers.backHandler(false, onBack, composerImpl, 0);
            String sectionTitle;
            // The title is picked by section ordinal 0 to 6, one string literal per ordinal, with
            // the plain literal DNS for ordinal 1; any other ordinal calls noWhenBranchMatched.
            switch (((ScreenSectionState) section.getValue()).ordinal()) {
                case 0:
                    sectionTitle = "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438";
                    break;
                case 1:
                    sectionTitle = "DNS";
                    break;
                case 2:
                    sectionTitle = "\u041c\u0430\u0440\u0448\u0440\u0443\u0442\u0438\u0437\u0430\u0446\u0438\u044f";
                    break;
                case 3:
                    sectionTitle = "\u041f\u0438\u043d\u0433";
                    break;
                case 4:
                    sectionTitle = "\u041e\u0431\u0449\u0438\u0435";
                    break;
                case 5:
                    sectionTitle = "\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f";
                    break;
                case 6:
                    sectionTitle = "\u041e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438";
                    break;
                default:
                    Exceptions.noWhenBranchMatched();
                    return;
            }
            // showBack is 1 for every section except MAIN and 0 on MAIN.
            int showBack = (ScreenSectionState) section.getValue() != ScreenSectionState.MAIN ? 1 : 0;
            // The column gets bottom insets padding added to the caller's modifier; top insets go
            // on the header only when applyTopInsets is true.
            Modifier columnModifier = ComposeHelpers.bottomInsetsPadding(modifier);
            HorizontalAlignment centerHorizontally = AlignmentScope.CenterHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasure(Arrangements.Top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnNodeModifier = Layout.materialize(composerImpl, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater setDensity = ComposeNodeKeys.SetDensity;
            ComposeNodeSetter.set(composerImpl, setDensity, columnLocals);
            Integer columnKey = columnKeyHash;
            Updater setIdentity = ComposeNodeKeys.SetIdentity;
            ComposeNodeSetter.set(composerImpl, setIdentity, columnKey);
            InitAction init = ComposeNodeKeys.Init;
            ComposeNodeSetter.init(composerImpl, init);
            Updater setModifier = ComposeNodeKeys.SetModifier;
            ComposeNodeSetter.set(composerImpl, setModifier, columnNodeModifier);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            ModifierHolder modifierDefault = ModifierHolder.Default;
            Modifier insetsModifier;
            if (applyTopInsets) {
                insetsModifier = ComposeHelpers.topInsetsPadding(modifierDefault);
            } else {
                insetsModifier = modifierDefault;
            }
            Modifier headerRow = Layout.paddingXY(fillMaxWidth.then(insetsModifier), 16.0F, 16.0F);
            VerticalAlignment centerVertically = AlignmentScope.CenterVertically;
            RowMeasurePolicy headerPolicy = RowPolicy.rowMeasure(Arrangements.Start, centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier headerModifier = Layout.materialize(composerImpl, headerRow);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeNodeSetter.set(composerImpl, setDensity, headerLocals);
            NodeHelpers.updateCompositeKey(headerKeyHash, composerImpl, setIdentity, composerImpl, init);
            ComposeNodeSetter.set(composerImpl, setModifier, headerModifier);
            // The back button is a 44 dp circle with a 1 dp border and a fixed fill, clickable
            // with onBack; when hidden, a 44 dp spacer takes its place so the title starts at the
            // same position.
            if (showBack != 0) {
                composerImpl.startReplaceGroup(355692923);
                Modifier backSize = SizeModifiers.size(modifierDefault, 44.0F);
                CornerShape circle = Shapes.circle;
                Modifier backButton = Clickables.clickable(Layout.backgroundColor(ColorFactory.border(
                        Arrangements.clip(backSize, circle), 1.0F, BorderColors.subtle, circle),
                        ColorFactory.colorOf(4280558379L), CommonComponents.rectangleShape), false, null, null, onBack, 15);
                MeasurePolicy backPolicy = BoxLayouts.boxMeasurePolicy(AlignmentScope.Center, false);
                int backKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap backLocals = composerImpl.currentCompositionLocalMap();
                Modifier backModifier = Layout.materialize(composerImpl, backButton);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, backPolicy);
                ComposeNodeSetter.set(composerImpl, setDensity, backLocals);
                NodeHelpers.updateCompositeKey(backKeyHash, composerImpl, setIdentity, composerImpl, init);
                ComposeNodeSetter.set(composerImpl, setModifier, backModifier);
                ImagePainter chevron = ComposeFactory.painter(R.drawable.ic_chevron_down, composerImpl, 0);
                long iconTint = ColorValue.MutedColor;
                // The chevron icon is 18 dp, offset by (-1, 0), and transformed by the
                // graphics-layer block from a remembered ConstantLambda(22); its content
                // description is a fixed string.
                Modifier iconModifier = ColorFactory.withOffset(SizeModifiers.size(modifierDefault, 18.0F), -1.0F, 0.0F);
                Object iconTransformRef = composerImpl.rememberedValue();
                if (iconTransformRef == empty) {
                    iconTransformRef = new ConstantLambda(22);
                    composerImpl.updateRememberedValue(iconTransformRef);
                }
                IconView.icon(chevron, "\u041d\u0430\u0437\u0430\u0434",
                        ComposeHelpers.graphicsLayer(iconModifier, (Callback1) iconTransformRef), iconTint, composerImpl,
                        3512, 0);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(356710126);
                UiElements.spacer(composerImpl, SizeModifiers.size(modifierDefault, 44.0F));
                composerImpl.end(false);
            }
            long titleColor = ColorValue.MutedColor;
            long titleSize = TextUnits.sp(18);
            FontFamily titleFont = FontFamilies.Default;
            FontWeightValue titleWeight = FontWeightValue.Bold;
            long letterSpacing = TextUnits.sp(0);
            // The title takes weight 1 and gets 44 dp as its third padding value, the same width
            // as the back button or its spacer.
            TextView.text(sectionTitle, Layout.padding(new WeightElement(1.0F, true), 0.0F, 0.0F, 44.0F, 0.0F, 11),
                    titleColor, titleSize, titleWeight, titleFont, letterSpacing, new TextAlign(3), 0L, 0, false, 0, 0,
                    null, composerImpl, 102261120, 0, 260648);
            composerImpl.end(true);
            // Six section callbacks follow, each a SectionSelect over the same section holder with
            // cases 18 to 23, and each rebuilt only when that holder changes.
            ScreenSectionState displayedSection = (ScreenSectionState) section.getValue();
            boolean dnsChanged = composerImpl.changed(section);
            Object dnsRef = composerImpl.rememberedValue();
            if (dnsChanged || dnsRef == empty) {
                dnsRef = new SectionSelect(section, 18);
                composerImpl.updateRememberedValue(dnsRef);
            }
            Function0 dnsSectionClick = (Function0) dnsRef;
            boolean routingChanged = composerImpl.changed(section);
            Object routingRef = composerImpl.rememberedValue();
            if (routingChanged || routingRef == empty) {
                routingRef = new SectionSelect(section, 19);
                composerImpl.updateRememberedValue(routingRef);
            }
            Function0 routingSectionClick = (Function0) routingRef;
            boolean pingChanged = composerImpl.changed(section);
            Object pingRef = composerImpl.rememberedValue();
            if (pingChanged || pingRef == empty) {
                pingRef = new SectionSelect(section, 20);
                composerImpl.updateRememberedValue(pingRef);
            }
            Function0 pingSectionClick = (Function0) pingRef;
            boolean generalChanged = composerImpl.changed(section);
            Object generalRef = composerImpl.rememberedValue();
            if (generalChanged || generalRef == empty) {
                generalRef = new SectionSelect(section, 21);
                composerImpl.updateRememberedValue(generalRef);
            }
            Function0 generalSectionClick = (Function0) generalRef;
            boolean notificationsChanged = composerImpl.changed(section);
            Object notificationsRef = composerImpl.rememberedValue();
            if (notificationsChanged || notificationsRef == empty) {
                notificationsRef = new SectionSelect(section, 22);
                composerImpl.updateRememberedValue(notificationsRef);
            }
            Function0 notificationsSectionClick = (Function0) notificationsRef;
            boolean aboutChanged = composerImpl.changed(section);
            Object aboutRef = composerImpl.rememberedValue();
            if (aboutChanged || aboutRef == empty) {
                aboutRef = new SectionSelect(section, 23);
                composerImpl.updateRememberedValue(aboutRef);
            }
            Function0 aboutSectionClick = (Function0) aboutRef;
            WeightElement contentWeight = new WeightElement(1.0F, true);
            int shiftedSecond = dirtySecond << 24;
            int shiftedThird = dirtyThird << 24;
            // The three flag words map comparison slots to showSettingsScreen's parameter
            // positions. First: dirtyFirst >> 6 moves networkSettings through onDnsModeChanged
            // (slots 3-9) to slots 1-7, and dirtySecond << 24 puts its slots 0-1 in 8-9. Second:
            // dirtySecond >> 6 brings onDotHostnameChanged through onPingUrlChanged to slots 0-7,
            // and dirtyThird << 24 adds onAppFilterModeChanged and onToggleApp as 8-9. Third:
            // dirtyFirst << 12 & 0x380000 moves onFooterAction from slot 2 to slot 6.
            SettingsComposables.showSettingsScreen(displayedSection, networkSettings, appFilterMode, selectedApps,
                    socksPort, username, password, onDnsModeChanged, onCustomDnsChanged, onSecureDnsModeChanged,
                    onDotHostnameChanged, onDohUrlChanged, onLanAccessChanged, onStatsEnabledChanged,
                    onNotificationStatsChanged, onAutoSwitchToAutoChanged, onPingTypeChanged, onPingUrlChanged,
                    onAppFilterModeChanged, onToggleApp, dnsSectionClick, routingSectionClick, pingSectionClick,
                    generalSectionClick, notificationsSectionClick, aboutSectionClick, onFooterAction, contentWeight,
                    composerImpl,
                    dirtyFirst >> 6 & 0x1fffff0 | shiftedSecond & 0xe000000 | shiftedSecond & 0x70000000,
                    dirtySecond >> 6 & 0x1fffffe | shiftedThird & 0xe000000 | shiftedThird & 0x70000000,
                    dirtyFirst << 12 & 0x380000);
            // Closes the outer column node opened for the header and content.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // SettingsTabUpdate stores every argument and both flag words, so a restart repeats
            // this exact call.
            endRestartGroup.block = new SettingsTabUpdate(applyTopInsets, onClose, onFooterAction, networkSettings,
                    appFilterMode, selectedApps, socksPort, username, password, onDnsModeChanged, onCustomDnsChanged,
                    onSecureDnsModeChanged, onDotHostnameChanged, onDohUrlChanged, onLanAccessChanged,
                    onStatsEnabledChanged, onNotificationStatsChanged, onAutoSwitchToAutoChanged, onPingTypeChanged,
                    onPingUrlChanged, onAppFilterModeChanged, onToggleApp, onSplitTunnelEnter, onSplitTunnelExit,
                    modifier, changedFlags, changedFlags1);
        }
    }

    /**
     * Draws an empty full-size surface. It has no arguments to compare, so a caller passing flags
     * of 0, as TabletPanel does, lets it skip, while any nonzero flags force the body to run.
     */
    public static final void ProgressIndicator(Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-522753329);
        if (composerImpl.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            CommonComponents.surface(SizeModifiers.fillMaxSize, null, Layout.emptyContent, composerImpl, 3078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionHandler(changedFlags, 28);
        }
    }

    /** ProgressIndicator under the name its restart block (ActionHandler case 28) calls. */
    public static void drawProgressIndicator(Composer composer, int changedFlags) {
        ProgressIndicator(composer, changedFlags);
    }

    /**
     * Width of at least 840 dp is always wide; from 700 dp, it is wide only if the height is at
     * most 1.25 times the width. Examples: 800 by 900 is wide (900 <= 1000), 800 by 1100 is not,
     * and 900 by 2000 is.
     */
    public static final boolean isWideLayout(float width, float height) {
        return DpMath.compare(width, 840.0F) >= 0
                || DpMath.compare(width, 700.0F) >= 0 && DpMath.compare(height, width * 1.25F) <= 0;
    }
}
