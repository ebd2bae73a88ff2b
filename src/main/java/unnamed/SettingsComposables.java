/*
 * Draws the pieces of a settings screen through a Compose composer. These are a version footer,
 * toggle and check rows, sections for protocol, DNS, network, monitoring and ping type, a menu of
 * item rows, a text field, and a top-level screen that animates between pages. Each composable
 * opens a restart group under its own key and folds each argument's change state into three-bit
 * slots of a flag word. It then runs or skips its body and gives the restart scope a block built
 * from the original arguments. Bodies that emit layout create or reuse a node, set its measure
 * policy, locals, key hash and modifier, then close it with end(true).
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.bradera.vpn.R;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Holds only static composable functions, one static helper and one color constant; nothing in
 * this class creates an instance of it.
 */
public abstract class SettingsComposables {
    /**
     * Accent color read once from AppTheme when the class is initialized. The check icon, the item
     * row icon, the checked switch track and the text field cursor all draw with this copy.
     */
    public static final long accentColor;

    static {
        // Copied during static initialization, so AppTheme.accentColor must already be set by the
        // time this class is first touched.
        accentColor = AppTheme.accentColor;
    }

    /**
     * Shows two caption lines: the app's version name and code, then the Xray core version. There
     * are no arguments to compare, so the run-or-skip decision depends only on the incoming flag
     * word i. Both values are computed once and kept in remembered slots, so recompositions read
     * them back instead of querying the package manager or the bridge again.
     */
    public static final void showVersionInfo(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1655538272);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            // The first remembered slot holds the version pair. It is read before the second slot
            // on every pass, and that order must stay fixed or the two cached values would swap.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            Object placeholder = "\u2014";
            // The package lookup runs only while the slot is still empty, which is the first
            // composition of this group. The pair is then stored so later passes skip the lookup.
            if (rememberedValue == empty) {
                Object versionResult;
                try {
                    // Flag 0 asks for the basic PackageInfo of this app's own package. Any
                    // exception thrown here is caught below and turned into the fallback pair, so
                    // composition never fails on it.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    // A null versionName is shown as an em dash instead of the text "null".
                    String name = versionName == null ? "\u2014" : versionName;
                    // API 28 and above use the long version code. Older releases only have the int
                    // field, which is widened to long so both branches yield the same boxed type.
                    Long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode()
                            : (long) packageInfo.versionCode;
                    versionResult = new Pair(name, versionCode);
                } catch (Throwable th) {
                    versionResult = new Failure(th);
                }
                Long zero = 0L;
                Pair fallback = new Pair("\u2014", zero);
                // A failure falls back to an em dash with code 0. A successful lookup keeps its
                // own name and code.
                rememberedValue = (Pair) (versionResult instanceof Failure ? fallback : versionResult);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Pair pair = (Pair) rememberedValue;
            String str = (String) pair.first;
            long longValue = ((Number) pair.second).longValue();
            // The second remembered slot holds the Xray core version string. It follows the same
            // compute-once rule as the first slot.
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                Object xrayVersion;
                try {
                    // Reads the "version" string from the bridge result. getClass() throws
                    // NullPointerException when that string is null, so a missing version also
                    // lands in the catch and becomes the em dash placeholder.
                    xrayVersion = LibXrayBridge.callLibXray("xrayVersion", null).getString("version");
                    xrayVersion.getClass();
                } catch (Throwable th) {
                    xrayVersion = new Failure(th);
                }
                // Only a non-Failure value is kept. Every failure shows the placeholder string,
                // which is the same em dash used for the app version.
                rememberedValue2 = (String) (!(xrayVersion instanceof Failure) ? xrayVersion : placeholder);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            String str2 = (String) rememberedValue2;
            // A core that reports "local" is shown with an empty value, so the label ends right
            // after its colon.
            if (ComposeUtils.areEqual(str2, "local")) {
                str2 = "";
            }
            // Full-width column with 20 dp padding on every side and 12 dp between the two caption
            // lines.
            Modifier modifier = ScopeUtils.paddingAll(SizeModifiers.FILL_MAX_WIDTH, 20.0F);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            // The key hash, the current locals and the materialized modifier are all taken before
            // startNode, while the composer still points at the parent. They are then written into
            // the node that startNode opens.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            // inserting is true on the first composition, so a new node is built from the
            // constructor. On later passes the existing node is reused and only the setters below
            // touch it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied in the same order
            // every time this create-or-reuse pattern appears in this class.
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_KEY_HASH, keyHash);
            Updater.initKeyHash(composerImpl, ComposeUiNodeCompanion.INIT_KEY_HASH);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MODIFIER, materialize);
            // Builds the version line from the cached pair. For example, the fallback pair gives
            // "Версия — (0)".
            String versionText = "Версия " + str + " (" + longValue + ")";
            long textColor = AppTheme.secondaryTextColor;
            FontFamily fontFamily = FontFamilies.DEFAULT;
            // Both lines share the same secondary color, 12 sp size and default font. Only the
            // text differs.
            TextView.text(versionText, null, textColor, TextUnits.sp(12), null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 24576, 0, 261994);
            TextView.text("Ядро Xray: " + str2, null, textColor, TextUnits.sp(12), null, fontFamily, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24576, 0, 261994);
            // Closes the column node opened by startNode. Every startNode in this class is paired
            // with an end(true) so the composer's groups stay nested correctly.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group can be rerun by itself. The stored
        // block receives the same flag word i, so a rerun starts from the same inputs.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiSwitchFunction(i);
        }
    }

    /**
     * Shows one toggle row for automatic server switching when the connection drops, wrapped in a
     * padded column. The subtitle text follows z, and animator is handed to the row as its change
     * callback. Flag slot 0 tracks z and slot 1 tracks animator.
     */
    public static final void showReconnectOption(boolean z, Animator animator, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1321605314);
        // Each argument gets three bits: 4 or 32 when it changed, 2 or 16 when it did not. For
        // example, z unchanged and animator changed give 2 | 32 = 34, ORed with whatever i already
        // carried.
        int changed = (composerImpl.changedBoolean(z) ? 4 : 2) | i | (composerImpl.changedInstance(animator) ? 32 : 16);
        // Mask 0x13 keeps the force bit and the "unchanged" bit of both slots. The result equals
        // 18 only when both arguments are unchanged and force is off, and only then can the body
        // be skipped.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier modifier = ScopeUtils.paddingSymmetricDefault(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 4.0F, 1);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutUtils.TOP, Alignment.START,
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_KEY_HASH, keyHash);
            Updater.initKeyHash(composerImpl, ComposeUiNodeCompanion.INIT_KEY_HASH);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MODIFIER, materialize);
            // Moves the checked and callback flags to the positions showToggleRow expects
            int shifted = changed << 6;
            // Worked bits: a changed z sets 4 in 0x6, which becomes 0x100 after the shift, inside
            // the checked slot 0x380. A changed animator sets 32 in 0x70, which becomes 0x800,
            // inside the onChange slot 0x1c00. The constant 6 marks the fixed title as static, and
            // defaults 16 lets enabled take its default.
            showToggleRow("Авто-сервер при обрыве",
                    z ? "При обрыве переключится на лучший сервер" : "Переподключение только в текущей локации",
                    z, animator, false, composerImpl, shifted & 0x380 | 6 | shifted & 0x1c00, 16);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps z, animator and the incoming i, not the computed changed
            // word.
            endRestartGroup.block = new ReconnectOptionRestarter(z, animator, i);
        }
    }

    /**
     * Selectable row with a title, an optional subtitle and a check icon that fades with selected.
     */
    public static final void showOptionCheck(String title, String subtitle, boolean selected, Function0 onClick, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(525712022);
        // Four slots in parameter order: title, subtitle, selected, onClick. Strings are compared
        // with changed(), the callback with changedInstance().
        int changed = flags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16)
                | (composerImpl.changedBoolean(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps the force bit plus the low bit of all four slots. 1170 = 2 + 16 + 128 + 1024
        // is the pattern where every argument is unchanged.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            // Target alpha for the check icon is 1 when selected and 0 otherwise. animateFloat
            // eases toward it over a 160 ms tween, so a change of selection fades the icon in or
            // out.
            float f = selected ? 1.0F : 0.0F;
            AnimatedState checkAlpha = AnimateAsState.animateFloat(f, AnimationUtils.tween(160, 0, null, 6),
                    "optionCheck", composerImpl, 3120, 20);
            // The row fills the width with a 60 dp minimum height. It is then made selectable with
            // the selected state and onClick, so the whole row is the click target, and finally
            // padded 16 by 14 dp.
            Modifier modifier = ScopeUtils.paddingSymmetric(ModifierExtras.selectable(
                    SizeModifiers.minHeight(SizeModifiers.FILL_MAX_WIDTH, 60.0F, 0.0F, 2), selected, new OnToggle(3), onClick),
                    16.0F, 14.0F);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(LayoutUtils.START, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setter handles are held in locals because the nested column node below reuses
            // the same four.
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_LOCALS;
            Updater.set(composerImpl, setLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_KEY_HASH;
            Updater.set(composerImpl, setKeyHash, keyHash);
            KeyHashInitializer initKeyHash = ComposeUiNodeCompanion.INIT_KEY_HASH;
            Updater.initKeyHash(composerImpl, initKeyHash);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            Updater.set(composerImpl, setModifier, materialize);
            // The weight of 1 lets the text column take all width the icon leaves free. The third
            // padding value adds a 16 dp gap on that edge, and the other edges keep their
            // defaults.
            Modifier columnModifier = ScopeUtils.paddingEdgesDefault(new WeightModifier(1.0F, true), 0.0F, 0.0F, 16.0F,
                    0.0F, 11);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(4.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            // The nested column node repeats the create-or-reuse sequence with its own key hash,
            // locals and modifier, all captured before its startNode.
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialize2 = ScopeUtils.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, setLocals, currentCompositionLocalMap2);
            UpdaterHelper.setKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, setModifier, materialize2);
            long white = Colors.WHITE;
            FontFamily fontFamily = FontFamilies.DEFAULT;
            // changed & 0xe passes title's slot to the text call so it can skip when the title is
            // unchanged.
            TextView.text(title, null, white, TextUnits.sp(16), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, changed & 0xe | 0x6180, 0, 261994);
            // The subtitle and no-subtitle cases use replace groups with different keys. A row
            // that gains or loses its subtitle therefore swaps one group for the other, and the
            // empty group keeps the structure balanced.
            if (subtitle != null) {
                composerImpl.startReplaceGroup(-1039061483);
                // changed >> 3 & 0xe moves subtitle's slot (bits 4-6) down to the first slot of the
                // text call.
                TextView.text(subtitle, null, AppTheme.secondaryTextColor, TextUnits.sp(13), null, fontFamily, 0L, null,
                        TextUnits.sp(18), 0, false, 0, 0, null, composerImpl, changed >> 3 & 0xe | 0x6000, 48, 259946);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1038815994);
                composerImpl.end(false);
            }
            // Closes the text column before the icon is emitted, so the icon becomes the column's
            // sibling inside the row. The later end(true) closes the row itself.
            composerImpl.end(true);
            // The check icon is 24 dp and tinted with the accent color. Its alpha is read from the
            // animated state on each composition, so it follows the fade.
            IconView.icon(PainterResources.painterResource(R.drawable.ic_vpn_safe_check, composerImpl, 0), null,
                    DrawModifiers.alpha(SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0F),
                            ((Number) checkAlpha.getValue()).floatValue()),
                    SettingsComposables.accentColor, composerImpl, 3128, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The block is built from the original arguments and flags, so a rerun recomputes
            // change state from scratch.
            endRestartGroup.block = new OptionCheckAction(title, subtitle, selected, onClick, flags, 1);
        }
    }

    /**
     * Wraps the protocol settings in a section titled "Протокол". Whether the DNS mode is CUSTOM
     * is worked out here and passed into the content lambda along with settings and the three
     * callbacks.
     */
    public static final void showProtocolSection(NetworkSettings settings, Animator animator, Animator animator2, Animator animator3, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(993222163);
        int changed = (composerImpl.changed(settings) ? 4 : 2) | i | (composerImpl.changedInstance(animator) ? 32 : 16)
                | (composerImpl.changedInstance(animator2) ? 256 : 128)
                | (composerImpl.changedInstance(animator3) ? 2048 : 1024);
        // The slots are settings, animator, animator2 and animator3. 1170 means all four are
        // unchanged and force is off.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            boolean z = settings.dnsMode == DnsMode.CUSTOM;
            // The fixed key passed to composableLambda identifies the section content to the
            // composer. The final 54 is the flag word handed to section.
            SectionHeaders.section("Протокол", ComposeHelpers.composableLambda(1694656697,
                    new ProtocolContent(z, settings, animator, animator2, animator3), composerImpl), composerImpl, 54);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProtocolSectionAction(i, animator, animator2, animator3, settings);
        }
    }

    /**
     * Shows the "DNS-провайдер" section. settings, a callback and a two-argument callback are
     * passed unchanged into the content block.
     */
    public static final void showDnsProviderSection(NetworkSettings settings, Animator animator, Callback2 suspendFunction2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1346790072);
        int changed = (composerImpl.changed(settings) ? 4 : 2) | i | (composerImpl.changedInstance(animator) ? 32 : 16)
                | (composerImpl.changedInstance(suspendFunction2) ? 256 : 128);
        // 0x93 covers force plus three slots, and 146 = 2 + 16 + 128 is the all-unchanged pattern.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            SectionHeaders.section("DNS-провайдер", ComposeHelpers.composableLambda(-276994850,
                    new SettingsContentBlock(settings, animator, suspendFunction2, 2), composerImpl), composerImpl, 54);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsSectionAction(settings, animator, suspendFunction2, i, 4);
        }
    }

    /**
     * Scrollable page with the DNS provider section and a block of extra server fields. The extra
     * block appears only when the DNS mode is not SYSTEM_DEFAULT. Two DnsModeHandler wrappers bind
     * callbacks to settings, animator3 and animator4. Each wrapper is remembered, so children keep
     * the same instance until one of its captured inputs is flagged as changed.
     */
    public static final void showServerSettings(NetworkSettings settings, Animator animator, Callback2 suspendFunction2, Animator animator2, Animator animator3, Animator animator4, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1798096655);
        int changed = i | (composerImpl.changed(settings) ? 4 : 2) | (composerImpl.changedInstance(animator) ? 32 : 16)
                | (composerImpl.changedInstance(suspendFunction2) ? 256 : 128)
                | (composerImpl.changedInstance(animator2) ? 2048 : 1024)
                | (composerImpl.changedInstance(animator3) ? 16384 : 8192);
        // The sixth slot, for animator4, sits at 0x70000 and is ORed in to form the final flag
        // word.
        int changed2 = (composerImpl.changedInstance(animator4) ? 131072 : 65536) | changed;
        // 0x12493 keeps force plus the low bit of six slots, and 74898 is the pattern where all
        // six are unchanged.
        if (composerImpl.shouldExecute(changed2 & 1, (0x12493 & changed2) != 74898)) {
            // These three extracted slots feed both invalidation checks below. 4, 16384 and 131072
            // are the "changed" value of their slots.
            int settingsBits = changed2 & 0xe;
            int animator3Bits = 0xe000 & changed2;
            int animator4Bits = changed2 & 0x70000;
            // The first wrapper is rebuilt when any value it captures is flagged as changed:
            // animator (slot 1), settings, animator3 or animator4. It is also built when the slot
            // is still empty. Keep this check in step with the DnsModeHandler arguments.
            int invalid = ((changed2 & 0x70) == 32 ? 1 : 0) | (settingsBits == 4 ? 1 : 0)
                    | (animator3Bits == 16384 ? 1 : 0) | (animator4Bits == 131072 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new DnsModeHandler(0, animator, animator3, animator4, settings);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Animator animator5 = (Animator) rememberedValue;
            // The second wrapper uses the same rule, but it captures animator2 (slot 3, mask
            // 0x1c00, changed value 2048) in place of animator. Keep this check in step with the
            // arguments of the second DnsModeHandler.
            int invalid2 = ((changed2 & 0x1c00) == 2048 ? 1 : 0) | (settingsBits == 4 ? 1 : 0)
                    | (animator3Bits == 16384 ? 1 : 0) | (animator4Bits == 131072 ? 1 : 0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (invalid2 != 0 || rememberedValue2 == empty) {
                DnsModeHandler handler = new DnsModeHandler(1, animator2, animator3, animator4, settings);
                composerImpl.updateRememberedValue(handler);
                rememberedValue2 = handler;
            }
            Animator animator6 = (Animator) rememberedValue2;
            // The scroll container is full size with the section background color and a remembered
            // scroll state, then padded by 16 dp.
            Modifier modifier = ScopeUtils.paddingSymmetricDefault(ComposeHelpers.verticalScroll(
                    ScopeUtils.background(SizeModifiers.FILL_MAX_SIZE, SectionHeaders.backgroundColor(composerImpl),
                            ModifierExtras.RECTANGLE_SHAPE),
                    ComposeHelpers.rememberScrollState(composerImpl), false, 14), 16.0F, 0.0F, 2);
            // Children of the page are stacked 24 dp apart.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(24.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_KEY_HASH, keyHash);
            Updater.initKeyHash(composerImpl, ComposeUiNodeCompanion.INIT_KEY_HASH);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MODIFIER, materialize);
            // 0x38e forwards only settings' slot (0xe) and the two-argument callback's slot
            // (0x380). Slot 1 stays zero because the remembered wrapper is passed instead of
            // animator, so the child compares that argument itself.
            showDnsProviderSection(settings, animator5, suspendFunction2, composerImpl, changed2 & 0x38e);
            // Every DNS mode except SYSTEM_DEFAULT shows the extra fields, and the block animates
            // in or out when this value flips.
            boolean z = settings.dnsMode != DnsMode.SYSTEM_DEFAULT;
            ComposedLambda composableLambda = ComposeHelpers.composableLambda(-1885133475,
                    new ComposeBlockLambda(settings, animator6, animator3, animator4, 4), composerImpl);
            // The animated block is given the remembered second wrapper, so its callback instance
            // stays stable between recompositions.
            ComposeHelpers.columnAnimatedVisibility(SurfaceDefaults.colors, z, null, null, null, null, composableLambda, composerImpl,
                    1572870, 30);
            // A 20 dp spacer ends the scroll content so the last section is not flush with the
            // bottom edge.
            ServerHelpers.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 20.0F));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ServerSettingsAction(settings, animator, suspendFunction2, animator2, animator3, animator4, i);
        }
    }

    /**
     * Scrollable page with two sections. "Сеть" receives settings, the int, both strings, animator
     * and animator3. "Мониторинг" receives settings and animator2.
     */
    public static final void showNetworkAndMonitoring(NetworkSettings settings, int i, String str, String str2, Animator animator, Animator animator2, Animator animator3, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(189249638);
        // Seven slots in parameter order. The int and strings are compared by value, and the
        // callbacks are compared by instance.
        int changed = i2 | (composerImpl.changed(settings) ? 4 : 2) | (composerImpl.changedInt(i) ? 32 : 16)
                | (composerImpl.changed(str) ? 256 : 128) | (composerImpl.changed(str2) ? 2048 : 1024)
                | (composerImpl.changedInstance(animator) ? 16384 : 8192)
                | (composerImpl.changedInstance(animator2) ? 131072 : 65536)
                | (composerImpl.changedInstance(animator3) ? 1048576 : 524288);
        // 0x92493 covers force plus seven low bits, and 599186 means all seven are unchanged.
        if (composerImpl.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
            Modifier modifier = ScopeUtils.paddingSymmetricDefault(ComposeHelpers.verticalScroll(
                    ScopeUtils.background(SizeModifiers.FILL_MAX_SIZE, SectionHeaders.backgroundColor(composerImpl),
                            ModifierExtras.RECTANGLE_SHAPE),
                    ComposeHelpers.rememberScrollState(composerImpl), false, 14), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(24.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_KEY_HASH, keyHash);
            Updater.initKeyHash(composerImpl, ComposeUiNodeCompanion.INIT_KEY_HASH);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MODIFIER, materialize);
            // The sections are laid out 24 dp apart in the scroll column, network first and
            // monitoring second.
            SectionHeaders.section("Сеть", ComposeHelpers.composableLambda(-1354914942,
                    new NetworkSectionContent(settings, i, str, str2, animator, animator3), composerImpl), composerImpl, 54);
            SectionHeaders.section("Мониторинг", ComposeHelpers.composableLambda(-1162351239,
                    new SettingsItemContent(settings, animator2, 1), composerImpl), composerImpl, 54);
            ServerHelpers.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 20.0F));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NetworkAction(settings, i, str, str2, animator, animator2, animator3, i2);
        }
    }

    /**
     * Shows the LAN access toggle plus a block of details that animates in only while z is true.
     * The flag slots run in the order z, i, str, str2, animator, which is not the order of the
     * parameter list.
     */
    public static final void showLanAccess(int i, int i2, Composer composer, Animator animator, String str, String str2, boolean z) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2077756911);
        // z is compared as a boolean and i as an int. The strings use changed() and animator uses
        // changedInstance().
        int changed = i2 | (composerImpl.changedBoolean(z) ? 4 : 2) | (composerImpl.changedInt(i) ? 32 : 16)
                | (composerImpl.changed(str) ? 256 : 128) | (composerImpl.changed(str2) ? 2048 : 1024)
                | (composerImpl.changedInstance(animator) ? 16384 : 8192);
        // 0x2493 covers force plus five slots, and 9362 means all five are unchanged.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            Modifier modifier = ScopeUtils.paddingSymmetricDefault(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 4.0F, 1);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutUtils.TOP, Alignment.START,
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_KEY_HASH, keyHash);
            Updater.initKeyHash(composerImpl, ComposeUiNodeCompanion.INIT_KEY_HASH);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MODIFIER, materialize);
            // The subtitle shows the port only when LAN access is on. For the flags, z's slot 0xe
            // shifted left by 6 lands in checked's slot 0x380, animator's slot 0xe000 shifted
            // right by 3 lands in onChange's slot 0x1c00, and 6 marks the title as static.
            showToggleRow("Доступ по LAN",
                    z ? StringUtils.wrap(i, "SOCKS5 прокси открыт для LAN (порт ", ")")
                            : "Прокси доступен только локально",
                    z, animator, false, composerImpl, changed << 6 & 0x380 | 6 | changed >> 3 & 0x1c00, 16);
            // LanContent is given the port and both strings and is passed as the content of the
            // animated block.
            ComposedLambda lanContent = ComposeHelpers.composableLambda(-898948035, new LanContent(i, str, str2),
                    composerImpl);
            // changed << 3 & 0x70 moves z from slot 0 into slot 1 of the visibility call, which is
            // where that call takes its visible flag.
            ComposeHelpers.columnAnimatedVisibility(SurfaceDefaults.colors, z, null, null, null, null, lanContent, composerImpl,
                    changed << 3 & 0x70 | 0x180006, 30);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LanAction(i, i2, animator, str, str2, z);
        }
    }

    /**
     * Menu page of four cards built from seven callbacks. The first card uses function0, the
     * second function02 and function03, the third function05, function06 and function04 in that
     * order, and the last function07. Cards sit 28 dp apart in a scrolling column between a 12 dp
     * top spacer and a 16 dp bottom spacer.
     */
    public static final void showMenuItems(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1885406702);
        int changed = i | (composerImpl.changedInstance(function0) ? 4 : 2)
                | (composerImpl.changedInstance(function02) ? 32 : 16)
                | (composerImpl.changedInstance(function03) ? 256 : 128)
                | (composerImpl.changedInstance(function04) ? 2048 : 1024)
                | (composerImpl.changedInstance(function05) ? 16384 : 8192)
                | (composerImpl.changedInstance(function06) ? 131072 : 65536)
                | (composerImpl.changedInstance(function07) ? 1048576 : 524288);
        // All seven callbacks are compared by instance. 599186 is the all-unchanged pattern for
        // seven slots.
        if (composerImpl.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
            Modifier modifier = ScopeUtils.paddingSymmetricDefault(ComposeHelpers.verticalScroll(
                    SizeModifiers.FILL_MAX_SIZE, ComposeHelpers.rememberScrollState(composerImpl), false, 14),
                    16.0F, 0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(28.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_KEY_HASH, keyHash);
            Updater.initKeyHash(composerImpl, ComposeUiNodeCompanion.INIT_KEY_HASH);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MODIFIER, materialize);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ServerHelpers.spacer(composerImpl, SizeModifiers.height(companion, 12.0F));
            // Each card is emitted through SectionHeaders.body with flag 6, and each is keyed by
            // its own fixed lambda key.
            SectionHeaders.body(ComposeHelpers.composableLambda(1841161783, new MenuItemContent(2, function0), composerImpl), composerImpl, 6);
            SectionHeaders.body(ComposeHelpers.composableLambda(-1125474400, new MenuItemPair(2, function02, function03), composerImpl), composerImpl, 6);
            SectionHeaders.body(ComposeHelpers.composableLambda(1834119167, new SettingsContentBlock(function05, function06, function04, 1), composerImpl), composerImpl, 6);
            SectionHeaders.body(ComposeHelpers.composableLambda(498745438, new MenuItemContent(1, function07), composerImpl), composerImpl, 6);
            ServerHelpers.spacer(composerImpl, SizeModifiers.height(companion, 16.0F));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MenuItemsAction(function0, function02, function03, function04, function05, function06, function07, i);
        }
    }

    /**
     * Clickable row with a drawable icon, a bold title that takes the remaining width, and a faded
     * chevron. i is a drawable resource id, and function0 runs when the row is clicked.
     */
    public static final void showItemRow(String str, int i, Function0 function0, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(869249861);
        // Only i (slot 1) and function0 (slot 2) are compared here. Slot 0 keeps whatever i2
        // carried in for str.
        int changed = i2 | (composerImpl.changedInt(i) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128);
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // The row is full width with a 56 dp minimum height, made clickable with function0,
            // then padded 16 dp on both axes.
            Modifier modifier = ScopeUtils.paddingSymmetric(ComposeUtils.clickable(
                    SizeModifiers.minHeight(SizeModifiers.FILL_MAX_WIDTH, 56.0F, 0.0F, 2), false, null, null, function0, 15),
                    16.0F, 16.0F);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(LayoutUtils.START, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_LOCALS;
            Updater.set(composerImpl, setLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_KEY_HASH;
            Updater.set(composerImpl, setKeyHash, keyHash);
            KeyHashInitializer initKeyHash = ComposeUiNodeCompanion.INIT_KEY_HASH;
            Updater.initKeyHash(composerImpl, initKeyHash);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            Updater.set(composerImpl, setModifier, materialize);
            // changed >> 3 & 0xe moves the id's slot (0x70) into painterResource's first slot, so
            // the painter lookup knows whether the id changed.
            Painter painter = PainterResources.painterResource(i, composerImpl, changed >> 3 & 0xe);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            IconView.icon(painter, null, SizeModifiers.size(companion, 24.0F), SettingsComposables.accentColor,
                    composerImpl, 3512, 0);
            // A 16 dp gap separates the icon from the title column.
            ServerHelpers.spacer(composerImpl, SizeModifiers.width(16.0F));
            Modifier columnModifier = ScopeUtils.paddingEdgesDefault(new WeightModifier(1.0F, true), 0.0F, 0.0F, 12.0F,
                    0.0F, 11);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(4.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialize2 = ScopeUtils.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, setLocals, currentCompositionLocalMap2);
            UpdaterHelper.setKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, setModifier, materialize2);
            long white = Colors.WHITE;
            FontFamily fontFamily = FontFamilies.DEFAULT;
            FontWeight bold = FontWeight.Bold;
            // Title is white, bold and 16 sp. Its flags pass a fixed value rather than str's slot.
            TextView.text(str, null, white, TextUnits.sp(16), bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597830, 0, 261930);
            composerImpl.end(true);
            Painter chevron = PainterResources.painterResource(R.drawable.ic_chevron_down, composerImpl, 0);
            // The chevron is white at half alpha and drawn 16 dp square.
            long chevronColor = Colors.withAlpha(white, 0.5F);
            Modifier chevronModifier = SizeModifiers.size(companion, 16.0F);
            // ChevronRotation is created once and kept in the slot. It is then passed to
            // graphicsLayer as the layer block for the chevron.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ChevronRotation(28);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            IconView.icon(chevron, null, ComposeHelpers.graphicsLayer(chevronModifier, (Animator) rememberedValue),
                    chevronColor, composerImpl, 3512, 0);
            // Closes the row node. The inner column was already closed above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemRowAction(str, i, function0, i2);
        }
    }

    /**
     * Page with a "Тип" section for choosing the ping type. A second block, driven by animator2,
     * animates in only when pingType is PROXY.
     */
    public static final void showPingTypeSection(NetworkSettings settings, Animator animator, Animator animator2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(665589148);
        int changed = (composerImpl.changed(settings) ? 4 : 2) | i | (composerImpl.changedInstance(animator) ? 32 : 16)
                | (composerImpl.changedInstance(animator2) ? 256 : 128);
        // 0x93 covers force plus the slots of settings, animator and animator2, and 146 means all
        // three are unchanged.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            Modifier modifier = ScopeUtils.paddingSymmetricDefault(ComposeHelpers.verticalScroll(
                    SizeModifiers.FILL_MAX_SIZE, ComposeHelpers.rememberScrollState(composerImpl), false, 14),
                    16.0F, 0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(24.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_KEY_HASH, keyHash);
            Updater.initKeyHash(composerImpl, ComposeUiNodeCompanion.INIT_KEY_HASH);
            Updater.set(composerImpl, ComposeUiNodeCompanion.SET_MODIFIER, materialize);
            SectionHeaders.section("Тип", ComposeHelpers.composableLambda(609099264,
                    new SettingsItemContent(settings, animator, 3), composerImpl), composerImpl, 54);
            // Only the PROXY ping type shows the extra block. Every other type hides it with the
            // animated transition.
            boolean z = settings.pingType == PingType.PROXY;
            ComposedLambda composableLambda = ComposeHelpers.composableLambda(-161696626,
                    new SettingsItemContent(animator2, settings, 4), composerImpl);
            ComposeHelpers.columnAnimatedVisibility(SurfaceDefaults.colors, z, null, null, null, null, composableLambda, composerImpl,
                    1572870, 30);
            // A 20 dp trailing spacer closes the scroll content, as on the other pages.
            ServerHelpers.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 20.0F));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsSectionAction(settings, animator, animator2, i, 5);
        }
    }

    /**
     * Titled switch row. flags holds the change flags and defaults the defaults mask.
     */
    public static final void showToggleRow(String title, String subtitle, boolean checked, Animator onChange, boolean enabled, Composer composer, int flags, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1462370072);
        int changed;
        // A slot already set in flags, for example 6 for a static title, is kept as it is. Only
        // empty slots are compared here, which saves checks for arguments the caller already knows
        // about.
        if ((flags & 6) == 0) {
            changed = (composerImpl.changed(title) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composerImpl.changedBoolean(checked) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composerImpl.changedInstance(onChange) ? 2048 : 1024;
        }
        // Bit 0x10 of the defaults mask means the enabled argument was omitted
        int enabledDefault = defaults & 0x10;
        // A defaulted enabled gets its slot marked static (0x6000), so the omitted argument never
        // forces the body to run.
        if (enabledDefault != 0) {
            changed |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            changed |= composerImpl.changedBoolean(enabled) ? 16384 : 8192;
        }
        // 0x2493 keeps force plus five low bits, and 9362 means title, subtitle, checked, onChange
        // and enabled are all unchanged.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // The default is applied only inside the run branch. The restart block still gets the
            // original enabled and defaults, so every rerun applies the default again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The modifier order matters. The 76 dp minimum height is set first, then the clip to
            // an 8 dp rounded shape bounds what the toggle draws. Next comes toggleable with
            // checked, enabled and onChange, then a 50% alpha when disabled, and the padding last
            // so it stays inside the click area.
            Modifier modifier = ScopeUtils.paddingSymmetric(DrawModifiers.alpha(SwitchTokens.toggleable(
                    LayoutUtils.clip(SizeModifiers.minHeight(SizeModifiers.FILL_MAX_WIDTH, 76.0F, 0.0F, 2),
                            Shapes.rounded(8.0F)),
                    checked, enabled, new OnToggle(2), onChange, 8), enabled ? 1.0F : 0.5F), 16.0F, 14.0F);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(LayoutUtils.START, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ScopeUtils.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_LOCALS;
            Updater.set(composerImpl, setLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_KEY_HASH;
            Updater.set(composerImpl, setKeyHash, keyHash);
            KeyHashInitializer initKeyHash = ComposeUiNodeCompanion.INIT_KEY_HASH;
            Updater.initKeyHash(composerImpl, initKeyHash);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            Updater.set(composerImpl, setModifier, materialize);
            // The weight of 1 lets the text take the width the switch leaves free. The third
            // padding value keeps 16 dp between the text and the switch.
            Modifier columnModifier = ScopeUtils.paddingEdgesDefault(new WeightModifier(1.0F, true), 0.0F, 0.0F, 16.0F,
                    0.0F, 11);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(4.0F, new AlignmentLambda(16)), Alignment.START, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialize2 = ScopeUtils.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, setLocals, currentCompositionLocalMap2);
            UpdaterHelper.setKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, setModifier, materialize2);
            long white = Colors.WHITE;
            FontFamily fontFamily = FontFamilies.DEFAULT;
            FontWeight bold = FontWeight.Bold;
            // Title is white, bold and 16 sp. changed & 0xe forwards title's slot, so the text
            // call can skip an unchanged title.
            TextView.text(title, null, white, TextUnits.sp(16), bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, changed & 0xe | 0x186180, 0, 261930);
            long secondaryTextColor = AppTheme.secondaryTextColor;
            // Subtitle uses 13 sp with a 19 sp line height. changed >> 3 & 0xe moves subtitle's
            // slot (0x70) into the text call's first slot.
            TextView.text(subtitle, null, secondaryTextColor, TextUnits.sp(13), null, fontFamily, 0L, null,
                    TextUnits.sp(19), 0, false, 0, 0, null, composerImpl, changed >> 3 & 0xe | 0x6000, 48, 259946);
            composerImpl.end(true);
            // The enabled colors come from the app theme. The track is the accent color when on
            // and the secondary color when off, the thumb is white at 70% alpha when off, and the
            // checked border is transparent.
            long checkedTrack = accentColor;
            long uncheckedThumb = Colors.withAlpha(white, 0.7F);
            long uncheckedTrack = AppTheme.secondaryColor;
            long transparent = Colors.TRANSPARENT;
            long checkedIcon = ColorSchemes.fromToken(SwitchTokens.CHECKED_ICON_COLOR, composerImpl);
            long uncheckedIcon = ColorSchemes.fromToken(SwitchTokens.UNCHECKED_ICON_COLOR, composerImpl);
            // Each disabled color starts from a switch token and is given that token's disabled
            // alpha. It is then composited over the current color scheme's surface, so disabled
            // parts blend with whatever surface the scheme supplies.
            long disabledThumbBase = Colors.withAlpha(
                    ColorSchemes.fromToken(SwitchTokens.DISABLED_CHECKED_THUMB_COLOR, composerImpl),
                    SwitchTokens.DISABLED_CHECKED_THUMB_ALPHA);
            ColorSchemeLocal localColorScheme = ColorSchemes.LOCAL_COLOR_SCHEME;
            long disabledCheckedThumb = SwitchTokens.compositeOver(disabledThumbBase,
                    ((ColorScheme) composerImpl.consume(localColorScheme)).surface);
            long disabledTrackColor = ColorSchemes.fromToken(SwitchTokens.DISABLED_CHECKED_TRACK_COLOR, composerImpl);
            float disabledTrackAlpha = SwitchTokens.DISABLED_TRACK_ALPHA;
            // The disabled checked track uses the shared track alpha. The disabled unchecked track
            // and border reuse that same alpha below.
            long disabledCheckedTrack = SwitchTokens.compositeOver(Colors.withAlpha(disabledTrackColor, disabledTrackAlpha),
                    ((ColorScheme) composerImpl.consume(localColorScheme)).surface);
            long disabledCheckedIcon = SwitchTokens.compositeOver(Colors.withAlpha(
                    ColorSchemes.fromToken(SwitchTokens.DISABLED_CHECKED_ICON_COLOR, composerImpl),
                    SwitchTokens.DISABLED_CHECKED_ICON_ALPHA),
                    ((ColorScheme) composerImpl.consume(localColorScheme)).surface);
            long disabledUncheckedThumb = SwitchTokens.compositeOver(Colors.withAlpha(
                    ColorSchemes.fromToken(SwitchTokens.DISABLED_UNCHECKED_THUMB_COLOR, composerImpl),
                    SwitchTokens.DISABLED_UNCHECKED_THUMB_ALPHA),
                    ((ColorScheme) composerImpl.consume(localColorScheme)).surface);
            long disabledUncheckedTrack = SwitchTokens.compositeOver(Colors.withAlpha(
                    ColorSchemes.fromToken(SwitchTokens.DISABLED_UNCHECKED_TRACK_COLOR, composerImpl),
                    disabledTrackAlpha),
                    ((ColorScheme) composerImpl.consume(localColorScheme)).surface);
            long disabledUncheckedBorder = SwitchTokens.compositeOver(Colors.withAlpha(
                    ColorSchemes.fromToken(SwitchTokens.DISABLED_UNCHECKED_BORDER_COLOR, composerImpl),
                    disabledTrackAlpha),
                    ((ColorScheme) composerImpl.consume(localColorScheme)).surface);
            long disabledUncheckedIcon = SwitchTokens.compositeOver(Colors.withAlpha(
                    ColorSchemes.fromToken(SwitchTokens.DISABLED_UNCHECKED_ICON_COLOR, composerImpl),
                    SwitchTokens.DISABLED_UNCHECKED_ICON_ALPHA),
                    ((ColorScheme) composerImpl.consume(localColorScheme)).surface);
            // changed >> 6 & 0xe moves checked's slot (bits 7-9) into the first slot. 0x30 fills the
            // slot of the constant null, and changed & 0xe000 keeps enabled's bits where they were.
            ToggleSwitch.Switch(checked, null, enabled, new SwitchColors(white, checkedTrack, transparent, checkedIcon,
                    uncheckedThumb, uncheckedTrack, secondaryTextColor, uncheckedIcon, disabledCheckedThumb,
                    disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb,
                    disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), composerImpl,
                    0x30 | changed >> 6 & 0xe | changed & 0xe000);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleRowAction(title, subtitle, checked, onChange, enabled, flags, defaults);
        }
    }

    /**
     * Top-level settings screen that shows the page for currentPage and animates between pages
     * with animatedContent and a cross-fade transition. Every value and callback is captured in
     * one SettingsNavContent lambda, which builds the page. The arguments need three flag words:
     * i2 covers the first ten, i3 covers animator3 to animator12, and i4 covers the seven
     * Function0 callbacks plus modifier.
     */
    public static final void showSettingsScreen(SettingsPage currentPage, NetworkSettings settings, AppFilterMode appFilterMode, Set selectedApps, int i, String str, String str2, Animator animator, Callback2 suspendFunction2, Animator animator2, Animator animator3, Animator animator4, Animator animator5, Animator animator6, Animator animator7, Animator animator8, Animator animator9, Animator animator10, Animator animator11, Animator animator12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Modifier modifier, Composer composer, int i2, int i3, int i4) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(208652924);
        int changed;
        if ((i2 & 6) == 0) {
            // Enums are compared by ordinal through changedInt, so a page or filter mode counts as
            // changed only when its position differs.
            changed = (composerImpl.changedInt(currentPage.ordinal()) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed |= composerImpl.changed(settings) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            changed |= composerImpl.changedInt(appFilterMode.ordinal()) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            changed |= composerImpl.changedInstance(selectedApps) ? 2048 : 1024;
        }
        // These locals hold the "unchanged" value of slots 4 to 9. The later words reuse them for
        // the same slot positions.
        int flag8192 = 8192;
        if ((i2 & 0x6000) == 0) {
            changed |= composerImpl.changedInt(i) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((i2 & 0x30000) == 0) {
            changed |= composerImpl.changed(str) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((i2 & 0x180000) == 0) {
            changed |= composerImpl.changed(str2) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((i2 & 0xc00000) == 0) {
            changed |= composerImpl.changedInstance(animator) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((i2 & 0x6000000) == 0) {
            changed |= composerImpl.changedInstance(suspendFunction2) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        if ((i2 & 0x30000000) == 0) {
            changed |= composerImpl.changedInstance(animator2) ? 536870912 : 268435456;
        }
        // The second word holds the ten animators in order, each compared by instance.
        int changed2;
        if ((i3 & 6) == 0) {
            changed2 = i3 | (composerImpl.changedInstance(animator3) ? 4 : 2);
        } else {
            changed2 = i3;
        }
        if ((i3 & 0x30) == 0) {
            changed2 |= composerImpl.changedInstance(animator4) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            changed2 |= composerImpl.changedInstance(animator5) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            changed2 |= composerImpl.changedInstance(animator6) ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            changed2 |= composerImpl.changedInstance(animator7) ? 16384 : 8192;
        }
        if ((i3 & 0x30000) == 0) {
            changed2 |= composerImpl.changedInstance(animator8) ? 131072 : 65536;
        }
        if ((i3 & 0x180000) == 0) {
            changed2 |= composerImpl.changedInstance(animator9) ? 1048576 : 524288;
        }
        if ((i3 & 0xc00000) == 0) {
            changed2 |= composerImpl.changedInstance(animator10) ? 8388608 : 4194304;
        }
        if ((i3 & 0x6000000) == 0) {
            changed2 |= composerImpl.changedInstance(animator11) ? 67108864 : flag33554432;
        }
        if ((i3 & 0x30000000) == 0) {
            changed2 |= composerImpl.changedInstance(animator12) ? 536870912 : flag268435456;
        }
        // The third word holds function0 to function07 in slots 0 to 6 and modifier in slot 7.
        int changed3;
        if ((i4 & 6) == 0) {
            changed3 = i4 | (composerImpl.changedInstance(function0) ? 4 : 2);
        } else {
            changed3 = i4;
        }
        if ((i4 & 0x30) == 0) {
            changed3 |= composerImpl.changedInstance(function02) ? 32 : 16;
        }
        if ((i4 & 0x180) == 0) {
            changed3 |= composerImpl.changedInstance(function03) ? 256 : 128;
        }
        if ((i4 & 0xc00) == 0) {
            changed3 |= composerImpl.changedInstance(function04) ? 2048 : 1024;
        }
        if ((i4 & 0x6000) == 0) {
            changed3 |= composerImpl.changedInstance(function05) ? 16384 : flag8192;
        }
        if ((i4 & 0x30000) == 0) {
            changed3 |= composerImpl.changedInstance(function06) ? 131072 : flag65536;
        }
        if ((i4 & 0x180000) == 0) {
            changed3 |= composerImpl.changedInstance(function07) ? 1048576 : flag524288;
        }
        // The modifier is compared with changed(), which is by equality, while the callbacks above
        // use changedInstance().
        int changed4 = (i4 & 0xc00000) == 0 ? changed3 | (composerImpl.changed(modifier) ? 8388608 : flag4194304) : changed3;
        // The body runs if any word shows a changed slot. Each constant is the all-unchanged
        // pattern for its slot count (ten, ten and eight). Only the first word supplies the force
        // bit.
        if (composerImpl.shouldExecute(changed & 1,
                (changed & 0x12492493) != 306783378 || (changed2 & 0x12492493) != 306783378
                        || (changed4 & 0x492493) != 4793490)) {
            // The object remembered here is created before the page lambda and passed into it, so
            // it is in place when the page content is built.
            ClickableAction clickableAction = ClickableActions.remember(composerImpl);
            // The background uses the section color, and the page clip has a 0 dp corner radius.
            Modifier navModifier = LayoutUtils.clip(ScopeUtils.background(modifier,
                    SectionHeaders.backgroundColor(composerImpl), ModifierExtras.RECTANGLE_SHAPE), Shapes.rounded(0.0F));
            // The cross-fade transition is built once and kept in the slot, so page changes reuse
            // the same instance.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new CrossFadeTransition(2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // changed & 0xe forwards currentPage's slot to the target-state argument, so
            // animatedContent sees whether the page changed.
            AnimationUtils.animatedContent(currentPage, navModifier, (Animator) rememberedValue, null,
                    "settingsNavigation", null,
                    ComposeHelpers.composableLambda(767605880,
                            new SettingsNavContent(clickableAction, function07, function0, function02, function03,
                                    function04, function05, function06, settings, i, str, str2, animator5, animator6,
                                    animator8, animator, suspendFunction2, animator2, animator3, animator4,
                                    appFilterMode, selectedApps, animator11, animator12, animator9, animator10,
                                    animator7),
                            composerImpl),
                    composerImpl, changed & 0xe | 0x186180, 40);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsScreenAction(currentPage, settings, appFilterMode, selectedApps, i, str, str2, animator, suspendFunction2, animator2, animator3, animator4, animator5, animator6, animator7, animator8, animator9, animator10, animator11, animator12, function0, function02, function03, function04, function05, function06, function07, modifier, i2, i3, i4);
        }
    }

    /**
     * Draws a text field with str as its value and animator passed right after it. str2 feeds the
     * semantics description and the decoration lambda, and z goes to the decoration and defaults
     * to true. Slot 0 tracks str, slot 1 tracks animator and slot 3 tracks z.
     */
    public static final void showActionButton(int i, int i2, Composer composer, Animator animator, String str, String str2, boolean z) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(839466534);
        int changed = (composerImpl.changed(str) ? 4 : 2) | i | (composerImpl.changedInstance(animator) ? 32 : 16);
        // Bit 8 of the defaults mask means the last argument was omitted
        int lastDefault = i2 & 8;
        if (lastDefault != 0) {
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= composerImpl.changedBoolean(z) ? 2048 : 1024;
        }
        // 0x493 covers force plus the low bits of slots 0 to 3, and 1170 is the all-unchanged
        // pattern.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            // The default is applied only inside the run branch. The restart block still receives
            // the original z and i2, so a rerun defaults again.
            if (lastDefault != 0) {
                z = true;
            }
            // The nav controller read from the composition locals is captured by the keyboard's
            // done action. That action is rebuilt whenever a different controller instance
            // arrives.
            NavController navController = (NavController) composerImpl.consume(CompositionLocals.LocalNavController);
            FontFamily fontFamily = FontFamilies.DEFAULT;
            long fontSize = TextUnits.sp(15);
            long white = Colors.WHITE;
            // White 15 sp text in the default font. The cursor is painted with a solid brush in
            // the accent color.
            TextStyle textStyle = new TextStyle(white, fontSize, null, fontFamily, 0L, 0, 0L, null, 16777180);
            SolidBrush cursorBrush = new SolidBrush(SettingsComposables.accentColor);
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 115);
            boolean navChanged = composerImpl.changedInstance(navController);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (navChanged || rememberedValue == empty) {
                rememberedValue = new ClearFocusAction(navController, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Animator onDone = (Animator) rememberedValue;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, 62);
            Modifier fieldModifier = SizeModifiers.minHeight(SizeModifiers.FILL_MAX_WIDTH, 48.0F, 0.0F, 2);
            // The semantics block is built from str2 only when its slot is empty, then kept for
            // later passes.
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ContentDescriptionAction(str2, 5);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The field is given at least 48 dp of height and 12 dp of padding. changed & 0xe and
            // changed & 0x70 forward the slots of str and animator to the matching first two slots
            // of the text field call.
            TextFieldCompose.TextField(str, animator,
                    ScopeUtils.paddingSymmetricDefault(Semantics.semantics(fieldModifier, false, (Animator) rememberedValue2),
                            0.0F, 12.0F, 1),
                    false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    ComposeHelpers.composableLambda(1065980873, new FieldDecorationContent(str2, str, z), composerImpl),
                    composerImpl, changed & 0xe | 0x6180000 | changed & 0x70, 221184, 15896);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonAction(i, i2, animator, str, str2, z);
        }
    }

    // Maps a DNS mode to its DNS-over-HTTPS host and endpoint; modes without a built-in provider give null
    public static final DnsServer dohServerFor(DnsMode mode) {
        // The provider is chosen by ordinal, so reordering the DnsMode constants changes which
        // provider each mode returns. Ordinals 1 to 4 return a fixed host with its DNS-over-HTTPS
        // endpoint, while ordinals 0 and 5 fall through to null.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new DnsServer("cloudflare-dns.com", "https://cloudflare-dns.com/dns-query");
            }
            if (ordinal == 2) {
                return new DnsServer("dns.google", "https://dns.google/dns-query");
            }
            if (ordinal == 3) {
                return new DnsServer("common.dot.dns.yandex.net", "https://common.dot.dns.yandex.net/dns-query");
            }
            if (ordinal == 4) {
                return new DnsServer("dns.quad9.net", "https://dns.quad9.net/dns-query");
            }
            // Any ordinal above 5 goes through WhenErrors.noWhenBranch() before the null return.
            if (ordinal != 5) {
                WhenErrors.noWhenBranch();
                return null;
            }
        }
        return null;
    }
}
