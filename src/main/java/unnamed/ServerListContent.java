/*
 * Builds the server picker screen from nested layout nodes. ServerGroupSection draws a gradient,
 * bordered panel with a handle bar and a ServerGroupList. ServerGroupList splits its list into one
 * automatic entry and the regular servers, then shows a ping refresh button and one of three
 * things: an empty-group prompt, an "Auto" row with a box of regular servers, or a "no servers"
 * box. Every function opens a restart group, folds per-parameter change bits into a dirty mask,
 * and then either emits its nodes or skips to the group end. At the end, if endRestartGroup
 * returns a scope, the function stores a block holding its own arguments. Each node is emitted the
 * same way: startNode, create or reuse, set measure policy, local map, key hash, reset and
 * modifier, add the children, and close with end(true). ServerGroupCard and ServerItem both use
 * PingLabel to show latency.
 */
package unnamed;

import com.bradera.vpn.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Holder for static UI functions and the shapes and brush they share. It is never instantiated;
 * nothing here keeps per-instance state.
 */
public abstract class ServerListContent {
    /**
     * Four-corner shape used only by ServerGroupSection, both to clip the panel and to draw its 1
     * dp border.
     */
    public static final CornerShape cornerShape;
    /**
     * Five-stop brush built in the static initializer. Only ServerGroupSection uses it, as its
     * panel background.
     */
    public static final LinearGradientBrush gradientBrush;
    public static final CornerShape boxShape;

    static {
        // The corner sizes are passed in the constructor's parameter order: the first two are 32
        // dp and the last two are 24 dp.
        cornerShape = new CornerShape(new CornerSizeDp(32.0f), new CornerSizeDp(32.0f), new CornerSizeDp(24.0f), new CornerSizeDp(24.0f));
        // A 26 dp corner shape. The auto row, the server list box and the
        // "no servers" box each use it to clip, fill and border.
        boxShape = CornerShapes.of(26.0f);
        // The first gradient stop sits at position 0; the next four follow at 0.25, 0.5, 0.75 and
        // 1.0.
        Float firstStop = Float.valueOf(0.0f);
        long firstColor = ColorFactory.ofLong(4280163886L);
        // Each CountryEntry pairs a Float position with a ColorValue. The positions rise evenly
        // across the array, and the array order is the order of the stops handed to the brush.
        CountryEntry[] elements = {new CountryEntry(firstStop, new ColorValue(firstColor)), new CountryEntry(Float.valueOf(0.25f), new ColorValue(ColorFactory.ofLong(4280294961L))), new CountryEntry(Float.valueOf(0.5f), new ColorValue(ColorFactory.ofLong(4281018432L))), new CountryEntry(Float.valueOf(0.75f), new ColorValue(ColorFactory.ofLong(4282989402L))), new CountryEntry(Float.valueOf(1.0f), new ColorValue(ColorFactory.ofLong(4282925927L)))};
        // TaggedPolicy.createFromArray turns the stop array into the brush stored in
        // gradientBrush.
        gradientBrush = TaggedPolicy.createFromArray(elements);
    }

    /**
     * Emits a bordered, clickable row for the automatic server choice: an optional check mark, the
     * star badge, then a column with the "Авто" title and a subtitle. The changed argument carries
     * caller-known change bits in 3-bit fields, one field per parameter in declaration order,
     * starting at bit 1.
     */
    public static final void AutoSelectRow(boolean selected, Function0 onClick, boolean large, String subtitle, Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(651005330);
        int dirty;
        // When the caller left this field at zero, the composer compares the value itself. The
        // result is 4 for changed or 2 for unchanged, written into bits 1 to 3. When the caller
        // already filled the field, its bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The fields for onClick, large and subtitle follow the same rule, with the
        // changed/unchanged values 32/16, 256/128 and 2048/1024.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(large) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the "unchanged" bit of each of the four fields (2, 16,
        // 128, 1024), which sum to 1170. The test is false only when every field reports unchanged
        // and bit 0 is clear. Example: if only subtitle changed, that field holds 2048 instead of
        // 1024, the masked value is 146, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            CornerShape shape = ServerListContent.boxShape;
            // The chain starts from full width and adds, in order: clip to boxShape, background, a
            // 1 dp border, clickable (calls onClick), then padding of 17 or 12 dp by 12.5 dp
            // depending on large.
            Modifier rowModifier = LayoutModifiers.padding(ClickableSurface.clickable(ColorFactory.border(LayoutModifiers.background(Async.clip(fillWidth, shape), ColorFactory.ofInt(234881023), shape), 1.0f, BorderBrushes.Default, shape), false, null, null,
                    onClick, 15), large ? 17.0f : 12.0f, 12.5f);
            VerticalAlignment centerVertically = AlignmentPresets.CENTER_VERTICALLY;
            // The row centres its children vertically and uses the shared horizontal arrangement.
            RowMeasurePolicy rowPolicy = RowPolicy.rememberRow(Async.HORIZONTAL_ARRANGEMENT, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, rowModifier);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            // Creates the layout node on first insertion and reuses the existing node afterwards.
            // The setters below must run in this order for each node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = ComposeNodeKeys.LOCAL_MAP;
            ComposeNodeSetter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeKeys.COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(composerImpl, setKeyHash, keyHashValue);
            NodeInitializer reset = ComposeNodeKeys.RESET;
            ComposeNodeSetter.reset(composerImpl, reset);
            NodeUpdater setModifier = ComposeNodeKeys.MODIFIER;
            ComposeNodeSetter.set(composerImpl, setModifier, materialized);
            // The selected branch adds a 24 dp accent check icon and a spacer. The other branch
            // opens an empty replace group under a different key, so both branches leave a
            // balanced group.
            if (selected) {
                composerImpl.startReplaceGroup(-1363501750);
                IconPainter checkIcon = PainterResources.painterResource(R.drawable.ic_location_check, composerImpl, 0);
                long accent = ColorValue.accent;
                IconView.Icon(checkIcon, null, SizeModifiers.size(ModifierFactory.EMPTY, 24.0f), accent, composerImpl, 3512, 0);
                // The spacer after the check mark is 17 dp when large and 10 dp otherwise.
                ResultUtils.Spacer(composerImpl, SizeModifiers.height(large ? 17.0f : 10.0f));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1363184620);
                composerImpl.end(false);
            }
            // The star badge is 44.5 dp when large and 40 dp otherwise, the same sizes
            // ServerGroupCard uses for the flag.
            AutoStarIcon(large ? 44.5f : 40.0f, composerImpl, 0);
            ResultUtils.Spacer(composerImpl, SizeModifiers.height(large ? 13.0f : 10.0f));
            // Used as the text column's modifier. ServerItem passes the same BorderElement(1.0f,
            // true) to the server name.
            BorderElement weight = new BorderElement(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.rememberColumn(Async.VERTICAL_ARRANGEMENT, AlignmentPresets.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = LayoutModifiers.materialize(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeSetter.set(composerImpl, setLocalMap, columnLocalMap);
            // Nested nodes set their key hash through ComposeHelpers.updateKeyHash instead of the
            // explicit set-and-reset pair used for the outer node.
            ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, reset);
            ComposeNodeSetter.set(composerImpl, setModifier, columnMaterialized);
            long textPrimary = ColorValue.TEXT_PRIMARY;
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue bold = FontWeightValue.BOLD;
            // The title is 20 sp with a 24 sp line height when large, and 18 sp with 22 sp
            // otherwise.
            long titleSize = large ? TextUnits.sp(20) : TextUnits.sp(18);
            long titleLineHeight = TextUnits.sp(large ? 24 : 22);
            TextComponents.Text("Авто", null, textPrimary, titleSize, bold, fontFamily, TextUnits.em(-0.43), null, titleLineHeight, 0, false, 0, 0, null, composerImpl,
                    1573254, 0, 259626);
            // A null subtitle falls back to "Автоматический выбор" when large and "Автовыбор"
            // otherwise. Any non-null subtitle, even an empty one, is shown as given.
            // ServerGroupList passes a non-null value only when the auto row is selected and the
            // text is non-empty.
            String shownSubtitle = subtitle == null
                    ? large
                    ? "Автоматический выбор"
                    : "Автовыбор" : subtitle;
            // The subtitle uses the primary text colour at half alpha.
            long mutedText = ColorValue.withAlpha(textPrimary, 0.5f);
            FontWeightValue medium = FontWeightValue.MEDIUM;
            long subtitleSize = large ? TextUnits.sp(15) : TextUnits.sp(14);
            long subtitleLineHeight = large ? TextUnits.sp(18) : TextUnits.sp(14);
            TextComponents.Text(shownSubtitle, null, mutedText, subtitleSize, medium, fontFamily, TextUnits.em(-0.4), null, subtitleLineHeight, 2, false, 1, 0, null, composerImpl, 1573248, 24960, 239146);
            // The first end(true) closes the text column node. After the trailing spacer, the
            // second closes the row node.
            composerImpl.end(true);
            ResultUtils.Spacer(composerImpl, SizeModifiers.height(8.0f));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the stored block keeps all
        // four arguments and the original changed bits so the same call can be replayed.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new AutoSelectRowBlock(selected, onClick, large, subtitle, changed, 1);
        }
    }

    /**
     * Emits a square badge of the given size: clipped to 12 dp corners, filled with the accent
     * colour, and holding a centred 22 dp star icon tinted with the primary text colour.
     */
    public static final void AutoStarIcon(float size, Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(1803203868);
        // With a single parameter, size changed gives 4 and unchanged gives 2. The caller's bits
        // are OR-ed in without checking whether they were already set.
        int dirty = (composerImpl.changed(size) ? 4 : 2) | changed;
        // The test is false only when size reports unchanged (2) and bit 0 is clear; every other
        // combination runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierFactory empty = ModifierFactory.EMPTY;
            // The background uses the RECTANGLE shape because the rounding already comes from the
            // clip applied before it.
            Modifier boxModifier = LayoutModifiers.background(Async.clip(SizeModifiers.size(empty, size), CornerShapes.of(12.0f)), AppTheme.accentColor, ShapeDefaults.RECTANGLE);
            BoxMeasurePolicy boxPolicy = BoxLayout.rememberBox(AlignmentPresets.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, boxModifier);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MEASURE_POLICY, boxPolicy);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.COMPOSITE_KEY_HASH, keyHashValue);
            ComposeNodeSetter.reset(composerImpl, ComposeNodeKeys.RESET);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MODIFIER, materialized);
            IconPainter starIcon = PainterResources.painterResource(R.drawable.ic_auto_star, composerImpl, 0);
            long textPrimary = ColorValue.TEXT_PRIMARY;
            IconView.Icon(starIcon, null, SizeModifiers.size(empty, 22.0f), textPrimary, composerImpl, 3512, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This block's constructor takes changed before size, the reverse of the other blocks
            // here.
            scope.block = new AutoStarIconBlock(changed, size);
        }
    }

    /**
     * Emits one server group as a column. The clickable header row holds a check, flag, name,
     * subtitle, ping label and, for multi-server groups, an expand arrow. Below the header, an
     * animated section shows the group's servers.
     */
    public static final void ServerGroupCard(ServerInfo serverInfo, boolean selected, Integer selectedPing, boolean pingRefreshing, Function0 onClick, ItemCallback onSelectServer,
            Function0 onRefreshPing, boolean large, String subtitle, Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(-909408140);
        // Unlike most functions here, every parameter is compared by the composer regardless of
        // the caller's bits. The nine fields take values from 4/2 up to 67108864/33554432.
        int dirty = changed | (composerImpl.changedInstance(serverInfo) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(selectedPing) ? 256 : 128) | (composerImpl.changed(pingRefreshing) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192) | (composerImpl.changedInstance(onSelectServer) ? 131072 : 65536) | (composerImpl.changedInstance(onRefreshPing) ? 1048576 : 524288)
                | (composerImpl.changed(large) ? 8388608 : 4194304) | (composerImpl.changed(subtitle) ? 67108864 : 33554432);
        // The mask 0x2492493 keeps bit 0 plus the "unchanged" bit of all nine fields, which sum to
        // 38347922. The body is skipped only when nothing changed.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The expanded flag is created once as mutable state holding false, the first time
            // rememberedValue returns the empty sentinel. It is reused on every later pass, so it
            // survives recomposition.
            Object rememberedExpanded = composerImpl.rememberedValue();
            Object emptyValue = ComposerEmpty.INSTANCE;
            if (rememberedExpanded == emptyValue) {
                rememberedExpanded = PainterResources.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedExpanded);
            }
            CollectorSink expanded = (CollectorSink) rememberedExpanded;
            // The expand arrow is only offered for groups with more than one server
            boolean hasMany = serverInfo.servers.size() > 1;
            ColumnArrangement verticalArrangement = Async.VERTICAL_ARRANGEMENT;
            HorizontalAlignment start = AlignmentPresets.START;
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.rememberColumn(verticalArrangement, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ModifierFactory empty = ModifierFactory.EMPTY;
            Modifier materialized = LayoutModifiers.materialize(composerImpl, empty);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = ComposeNodeKeys.LOCAL_MAP;
            ComposeNodeSetter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeKeys.COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(composerImpl, setKeyHash, keyHashValue);
            NodeInitializer reset = ComposeNodeKeys.RESET;
            ComposeNodeSetter.reset(composerImpl, reset);
            NodeUpdater setModifier = ComposeNodeKeys.MODIFIER;
            ComposeNodeSetter.set(composerImpl, setModifier, materialized);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // Reuses the remembered interaction source when one exists; otherwise it asks
            // ComposeHelpers.newInteractionSource for a new one.
            Object rememberedSource = composerImpl.rememberedValue();
            // The whole header row is clickable and calls onClick; it does not go through
            // onSelectServer.
            Modifier rowModifier = ClickableSurface.clickableWithSource(fillWidth, (FlowSource) (rememberedSource == emptyValue ? ComposeHelpers.newInteractionSource(composerImpl) : rememberedSource), null, false, null, onClick, 28);
            VerticalAlignment centerVertically = AlignmentPresets.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicy.rememberRow(Async.HORIZONTAL_ARRANGEMENT, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutModifiers.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeSetter.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, reset);
            ComposeNodeSetter.set(composerImpl, setModifier, rowMaterialized);
            // Shows the same check-mark pattern as AutoSelectRow, using its own replace-group
            // keys.
            if (selected) {
                composerImpl.startReplaceGroup(-572550658);
                IconPainter checkIcon = PainterResources.painterResource(R.drawable.ic_location_check, composerImpl, 0);
                long accent = ColorValue.accent;
                IconView.Icon(checkIcon, null, SizeModifiers.size(empty, 24.0f), accent, composerImpl, 3512, 0);
                ResultUtils.Spacer(composerImpl, SizeModifiers.height(large ? 17.0f : 10.0f));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-572202776);
                composerImpl.end(false);
            }
            // The flag is drawn from serverInfo.location at 44.5 or 40 dp, matching the auto row's
            // star badge.
            CountryFlag.drawFlag(serverInfo.location, null, large ? 44.5f : 40.0f, composerImpl, 0);
            ResultUtils.Spacer(composerImpl, SizeModifiers.height(large ? 13.0f : 10.0f));
            BorderElement weight = new BorderElement(1.0f, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnPolicy.rememberColumn(verticalArrangement, start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap textLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier textMaterialized = LayoutModifiers.materialize(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, textColumnPolicy);
            ComposeNodeSetter.set(composerImpl, setLocalMap, textLocalMap);
            ComposeHelpers.updateKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, reset);
            ComposeNodeSetter.set(composerImpl, setModifier, textMaterialized);
            String name = serverInfo.name;
            long textPrimary = ColorValue.TEXT_PRIMARY;
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue bold = FontWeightValue.BOLD;
            long titleSize = large ? TextUnits.sp(20) : TextUnits.sp(18);
            long titleLineHeight = TextUnits.sp(large ? 24 : 22);
            TextComponents.Text(name, null, textPrimary, titleSize, bold, fontFamily, TextUnits.em(-0.43), null, titleLineHeight, 2, false, 1, 0, null, composerImpl, 1573248, 24960, 239146);
            // Without a subtitle, the server count is shown followed by a fixed word, e.g. 12
            // becomes "12 серверов". The word does not change with the count.
            String shownSubtitle = subtitle == null ? serverInfo.serverCount + " серверов" : subtitle;
            long mutedText = ColorValue.withAlpha(textPrimary, 0.5f);
            FontWeightValue medium = FontWeightValue.MEDIUM;
            long subtitleSize = large ? TextUnits.sp(15) : TextUnits.sp(14);
            long subtitleLineHeight = large ? TextUnits.sp(18) : TextUnits.sp(14);
            TextComponents.Text(shownSubtitle, null, mutedText, subtitleSize, medium, fontFamily, TextUnits.em(-0.4), null, subtitleLineHeight, 2, false, 1, 0, null, composerImpl, 1573248, 24960, 239146);
            composerImpl.end(true);
            ResultUtils.Spacer(composerImpl, SizeModifiers.height(8.0f));
            // dirty >> 6 & 0x70 moves the pingRefreshing field (bits 10 to 12) into PingLabel's
            // refreshing field (bits 4 to 6). dirty >> 9 & 0x1c00 moves the onRefreshPing field
            // (bits 19 to 21) into PingLabel's onClick field (bits 10 to 12). The latency field is
            // left at zero, so PingLabel compares serverInfo.ping itself. Defaults of 4 mark
            // compact as defaulted, which forces it to false.
            PingLabel(serverInfo.ping, pingRefreshing, false, onRefreshPing, composerImpl, dirty >> 6 & 0x70 | dirty >> 9 & 0x1c00, 4);
            // The spacer and arrow are added only for groups with more than one server. Otherwise
            // an empty replace group keeps the group structure balanced.
            if (hasMany) {
                composerImpl.startReplaceGroup(-570713815);
                ResultUtils.Spacer(composerImpl, SizeModifiers.height(8.0f));
                boolean isExpanded = (Boolean) expanded.getValue();
                Object rememberedToggle = composerImpl.rememberedValue();
                if (rememberedToggle == emptyValue) {
                    // The click handler is built once around the expanded state and remembered, so
                    // ExpandArrow receives the same instance on every pass.
                    rememberedToggle = new ToggleBlock(expanded, 17);
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                // The 48 sets both low bits of the onToggle field. ExpandArrow's mask then counts
                // that field as unchanged, so whether it skips depends only on expanded.
                ExpandArrow(isExpanded, (Function0) rememberedToggle, composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-570499512);
                composerImpl.end(false);
            }
            // Closes the header row before the animated section, so the server list appears below
            // the row instead of inside it.
            composerImpl.end(true);
            // Both conditions are required: if a group shrinks to one server while expanded is
            // still true, its list is hidden anyway.
            boolean showServers = (Boolean) expanded.getValue() && hasMany;
            ShapeHolder enterTransition = TransitionDefaults.defaultShape();
            ColorsHolder exitTransition = TransitionDefaults.defaultColors();
            // The content lambda captures the group, the selected ping, the refresh flag and the
            // two callbacks, and renders the group's servers when visible.
            ComposedLambda content = VisibilityAnimations.rememberComposableLambda(-708400154, new ServerCardBlock(serverInfo, selectedPing, pingRefreshing, onSelectServer, onRefreshPing), composerImpl);
            // animatedVisibility shows or hides the content as showServers flips, using the
            // default enter and exit transitions from TransitionDefaults.
            VisibilityAnimations.animatedVisibility(ColumnScopeHolder.INSTANCE, showServers, null, enterTransition, exitTransition, null, content, composerImpl, 1600518, 18);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ServerGroupCardBlock(serverInfo, selected, selectedPing, pingRefreshing, onClick, onSelectServer, onRefreshPing, large, subtitle, changed);
        }
    }

    /**
     * Emits a full-width box aligned to the centre-end that holds one small rounded bar. Having no
     * parameters, it reads only the caller's changed bits.
     */
    public static final void EmptyPlaceholder(Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(1988614247);
        // With no fields to compare, changed != 0 is passed as the run flag. ServerGroupSection
        // passes 0.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            BoxMeasurePolicy boxPolicy = BoxLayout.rememberBox(AlignmentPresets.CENTER_END, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, fillWidth);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MEASURE_POLICY, boxPolicy);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.COMPOSITE_KEY_HASH, keyHashValue);
            ComposeNodeSetter.reset(composerImpl, ComposeNodeKeys.RESET);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MODIFIER, materialized);
            // Small rounded handle bar
            BoxLayout.box(LayoutModifiers.background(Async.clip(SizeModifiers.width(SizeModifiers.height(50.0f), 5.0f), CornerShapes.of(18.0f)), ColorFactory.ofInt(1090519039), ShapeDefaults.RECTANGLE), composerImpl, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(changed, 26);
        }
    }

    /**
     * Emits the empty-group prompt: a centred column with a title, a hint line, and an accent
     * button labelled "Открыть группу" that calls onOpenGroup.
     */
    public static final void EmptyGroupContent(Function0 onOpenGroup, Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(163950692);
        int dirty;
        if ((changed & 6) == 0) {
            // onOpenGroup is the only field: 4 when its instance changed, 2 when it did not. The
            // test below skips only on 2 with bit 0 clear.
            dirty = (composerImpl.changedInstance(onOpenGroup) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier columnModifier = LayoutModifiers.sizeIn(SizeModifiers.FILL_WIDTH, 0.0f, 40.0f, 1);
            HorizontalAlignment centerHorizontally = AlignmentPresets.CENTER_HORIZONTALLY;
            // Children are spaced 10 dp apart and centred horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.rememberColumn(new SpacedArrangement(10.0f, new IllegalStateHelper(16)), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, columnModifier);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = ComposeNodeKeys.LOCAL_MAP;
            ComposeNodeSetter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeKeys.COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(composerImpl, setKeyHash, keyHashValue);
            NodeInitializer reset = ComposeNodeKeys.RESET;
            ComposeNodeSetter.reset(composerImpl, reset);
            NodeUpdater setModifier = ComposeNodeKeys.MODIFIER;
            ComposeNodeSetter.set(composerImpl, setModifier, materialized);
            long textPrimary = ColorValue.TEXT_PRIMARY;
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
            // The title reads "the group has no servers yet" at 17 sp semi-bold. The line below
            // asks the user to add servers through the group settings, at half alpha.
            TextComponents.Text("В группе пока нет серверов",
                    null, textPrimary, TextUnits.sp(17), semiBold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597830, 0, 261930);
            TextComponents.Text("Добавьте сервера через настройки группы.",
                    null, ColorValue.withAlpha(textPrimary, 0.5f), TextUnits.sp(14), null, fontFamily, 0L, new TextStyleOption(3), 0L, 0, false, 0, 0, null, composerImpl, 24966, 0,
                    260970);
            // The button chain is built in this order: a small paddingEach offset, clip to 14 dp
            // corners, accent fill, clickable calling onOpenGroup, then padding of 18 by 10 dp.
            Modifier buttonModifier = LayoutModifiers.padding(ClickableSurface.clickable(LayoutModifiers.background(Async.clip(LayoutModifiers.paddingEach(ModifierFactory.EMPTY, 0.0f, 4.0f, 0.0f, 0.0f, 13), CornerShapes.of(14.0f)), AppTheme.accentColor,
                    ShapeDefaults.RECTANGLE), false, null, null, onOpenGroup, 15), 18.0f, 10.0f);
            BoxMeasurePolicy boxPolicy = BoxLayout.rememberBox(AlignmentPresets.CONTENT_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = LayoutModifiers.materialize(composerImpl, buttonModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeNodeSetter.set(composerImpl, setLocalMap, boxLocalMap);
            ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, reset);
            ComposeNodeSetter.set(composerImpl, setModifier, boxMaterialized);
            TextComponents.Text("Открыть группу", null, textPrimary,
                    TextUnits.sp(15), semiBold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597830, 0, 261930);
            // The first end closes the button box and the second closes the column.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyGroupContentBlock(changed, 0, onOpenGroup);
        }
    }

    /**
     * Emits a 20 dp down-arrow icon whose rotation animates to 180 degrees when expanded and back
     * to 0 when collapsed, over a 200 ms tween. Clicking the icon calls onToggle.
     */
    public static final void ExpandArrow(boolean expanded, Function0 onToggle, Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(256497272);
        int dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
        // The mask 0x13 keeps bit 0, the "unchanged" bit of expanded (2) and bit 4 (16). The sum
        // 18 means expanded is unchanged and the onToggle field is marked by the caller, as
        // ServerGroupCard's 48 does.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AnimatedState rotation = AnimationHelper.animateFloat(expanded ? 180.0f : 0.0f, Awaiter.tween(200, 0, null, 6), "arrowRotation", composerImpl, 3120, 20);
            IconPainter arrowIcon = PainterResources.painterResource(R.drawable.ic_arrow_down, composerImpl, 0);
            long mutedText = ColorValue.withAlpha(ColorValue.TEXT_PRIMARY, 0.5f);
            // Reads the animated value on each pass, so the icon's rotation follows the animation
            // frame by frame.
            Modifier rotated = ModifierTransforms.rotate(SizeModifiers.size(ModifierFactory.EMPTY, 20.0f), ((Number) rotation.getValue()).floatValue());
            Object rememberedSource = composerImpl.rememberedValue();
            // The arrow has its own remembered interaction source. The clickable is applied after
            // the rotation in the modifier chain.
            IconView.Icon(arrowIcon, null, ClickableSurface.clickableWithSource(rotated, (FlowSource) (rememberedSource == ComposerEmpty.INSTANCE ? ComposeHelpers.newInteractionSource(composerImpl) : rememberedSource), null, false, null, onToggle, 28), mutedText, composerImpl, 3128, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ExpandArrowBlock(expanded, onToggle, changed, 1);
        }
    }

    /**
     * Emits the main list column. It derives the automatic entry and the regular servers from
     * list, then shows the refresh button followed by either the empty-group prompt or the auto
     * row, a fallback box and a lazy column of regular servers. The first ten parameters have
     * their change fields in changed, the next four in changed1, and defaults marks which of
     * modifier, large and subtitle the caller omitted.
     */
    public static final void ServerGroupList(List<ServerInfo> list, String selectedServerId, Integer selectedPing, boolean pingRefreshing, Set set, boolean groupMode, ItemCallback onSelectServer, PairCallback onServerClick,
            ItemCallback onGroupClick, Function0 onRefreshPing, Function0 onOpenGroup, Modifier modifier, boolean large, String subtitle, Composer composer, int changed, int changed1,
            int defaults) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(-987703257);
        int dirty;
        // Each field of changed follows the same rule: when the caller left it at zero it is
        // compared here, giving values from 4/2 up to 536870912/268435456 for onRefreshPing.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These three locals hold the "unchanged" values 16, 128 and 1024. They are reused below
        // for the modifier, large and subtitle fields of the second word, whose fields sit at the
        // same bit positions.
        int modifierUnchanged = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selectedServerId) ? 32 : 16;
        }
        int largeUnchanged = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selectedPing) ? 256 : 128;
        }
        int subtitleUnchanged = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(pingRefreshing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(set) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(groupMode) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSelectServer) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onServerClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onGroupClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onRefreshPing) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // onOpenGroup occupies the first field of the second word: 4 when its instance
            // changed, 2 when it did not.
            dirty1 = changed1 | (composerImpl.changedInstance(onOpenGroup) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Bits of "defaults" mark parameters that take their default value
        int modifierDefault = defaults & 0x800;
        // Bits 0x800, 0x1000 and 0x2000 correspond to parameters 11, 12 and 13 (modifier, large,
        // subtitle). A defaulted parameter gets both low bits of its field, which the skip mask
        // then counts as unchanged.
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(modifier) ? 32 : modifierUnchanged;
        }
        int largeDefault = defaults & 0x1000;
        int dirty2;
        if (largeDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composerImpl.changed(large) ? 256 : largeUnchanged) : dirty1;
        }
        int subtitleDefault = defaults & 0x2000;
        int dirty3;
        if (subtitleDefault != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            dirty3 = (changed1 & 0xc00) == 0 ? dirty2 | (composerImpl.changed(subtitle) ? 2048 : subtitleUnchanged) : dirty2;
        }
        String resultSubtitle;
        Modifier resultModifier;
        // The first word is tested with mask 0x12492493 against the sum of its ten "unchanged"
        // bits; the second with 0x493 against 1170. The body runs if either word shows a change or
        // bit 0 is set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty3 & 0x493) != 1170)) {
            Modifier empty = ModifierFactory.EMPTY;
            // Defaults are resolved only on the executed path: modifier becomes EMPTY, large
            // becomes false and subtitle becomes null. ServerGroupSection passes defaults 14336,
            // which sets all three bits.
            if (modifierDefault != 0) {
                resultModifier = empty;
            } else {
                resultModifier = modifier;
            }
            large = largeDefault != 0 ? false : large;
            String actualSubtitle;
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            } else {
                actualSubtitle = subtitle;
            }
            // The auto entry is recomputed only when list no longer equals the stored value or
            // nothing is stored yet. Otherwise the previous result is reused.
            boolean listChanged = composerImpl.changed(list);
            Object remembered = composerImpl.rememberedValue();
            Object emptyValue = ComposerEmpty.INSTANCE;
            if (listChanged || remembered == emptyValue) {
                // First entry whose location is the automatic one
                Iterator<ServerInfo> iterator = list.iterator();
                // The loop stops at the first entry whose location is automatic and yields null if
                // none is. Example: [A(auto), B, C(auto)] gives A. An empty list gives null.
                ServerInfo found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!found.location.isAuto());
                remembered = found;
                composerImpl.updateRememberedValue(remembered);
            }
            ServerInfo autoServer = (ServerInfo) remembered;
            // A second changed(list) check guards the second remembered value. Remembered values
            // here are read by position, so each check and its rememberedValue read must stay
            // paired and in this order.
            boolean listChangedAgain = composerImpl.changed(list);
            Object rememberedList = composerImpl.rememberedValue();
            if (listChangedAgain || rememberedList == emptyValue) {
                // Keeps the input order and drops every automatic entry, so C in the example above
                // is neither shown as the auto row nor listed.
                ArrayList<ServerInfo> regularServers = new ArrayList<>();
                for (ServerInfo server : list) {
                    if (!server.location.isAuto()) {
                        regularServers.add(server);
                    }
                }
                composerImpl.updateRememberedValue(regularServers);
                rememberedList = regularServers;
            }
            List<ServerInfo> regular = (List<ServerInfo>) rememberedList;
            // The empty-group prompt needs groupMode and no regular servers; an auto entry does
            // not prevent it. In that case the auto row is not shown either.
            boolean showEmptyGroup = groupMode && regular.isEmpty();
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The caller's modifier comes first and full width is appended after it.
            Modifier columnModifier = resultModifier.then(fillWidth);
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.rememberColumn(Async.VERTICAL_ARRANGEMENT, AlignmentPresets.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, columnModifier);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = ComposeNodeKeys.LOCAL_MAP;
            ComposeNodeSetter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeKeys.COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(composerImpl, setKeyHash, keyHashValue);
            NodeInitializer reset = ComposeNodeKeys.RESET;
            ComposeNodeSetter.reset(composerImpl, reset);
            NodeUpdater setModifier = ComposeNodeKeys.MODIFIER;
            ComposeNodeSetter.set(composerImpl, setModifier, materialized);
            // This replace group is closed inside the showEmptyGroup branch by the second
            // end(false), or in the other branch by the end at the close of the else block.
            composerImpl.startReplaceGroup(-1498099274);
            // largeBits keeps the large field of the second word (bits 7 to 9). That is the same
            // position as the large field in PingRefreshButton and AutoSelectRow, so it is passed
            // through unshifted.
            int largeBits = dirty3 & 0x380;
            // dirty >> 9 & 0xe moves pingRefreshing (bits 10 to 12) into the refreshing field
            // (bits 1 to 3). dirty >> 24 & 0x70 moves onRefreshPing (bits 28 to 30) into the
            // onClick field (bits 4 to 6). PingRefreshButton takes changed first, then the
            // composer, then its three parameters.
            PingRefreshButton(dirty >> 9 & 0xe | dirty >> 24 & 0x70 | largeBits, composerImpl, onRefreshPing, pingRefreshing, large);
            ResultUtils.Spacer(composerImpl, SizeModifiers.width(empty, 17.0f));
            if (showEmptyGroup) {
                composerImpl.startReplaceGroup(-1498006523);
                // dirty3 & 0xe hands the onOpenGroup field straight through as EmptyGroupContent's
                // only field.
                EmptyGroupContent(onOpenGroup, composerImpl, dirty3 & 0xe);
                composerImpl.end(false);
                composerImpl.end(false);
                resultSubtitle = actualSubtitle;
            } else {
                composerImpl.startReplaceGroup(-1497902735);
                composerImpl.end(false);
                if (autoServer != null) {
                    composerImpl.startReplaceGroup(-1497853569);
                    // The auto row counts as selected when its id equals selectedServerId
                    // according to ClickableSurface.areEqual.
                    boolean autoSelected = ClickableSurface.areEqual(autoServer.id, selectedServerId);
                    // The click handler is rebuilt when the onSelectServer field reports a change
                    // (1048576 within mask 0x380000) or the auto entry instance differs. Otherwise
                    // the remembered handler is reused.
                    boolean selectChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(autoServer);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (selectChanged || rememberedClick == emptyValue) {
                        rememberedClick = new ServerSelectBlock(19, onSelectServer, autoServer);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Function0 onAutoClick = (Function0) rememberedClick;
                    String autoSubtitle;
                    // The caller's subtitle reaches the auto row only when the row is selected and
                    // the text is non-empty. Example: subtitle "Подключено" with the auto row
                    // selected is shown as given; with a regular server selected the row falls
                    // back to its own text.
                    if (actualSubtitle != null && autoSelected && actualSubtitle.length() > 0) {
                        autoSubtitle = actualSubtitle;
                    } else {
                        autoSubtitle = null;
                    }
                    // Only the large field is pre-filled, via largeBits; AutoSelectRow compares
                    // the other three parameters itself.
                    AutoSelectRow(autoSelected, onAutoClick, large, autoSubtitle, composerImpl, largeBits);
                    // The gap after the auto row is 17 dp when large and 12 dp otherwise.
                    ResultUtils.Spacer(composerImpl, SizeModifiers.width(empty, large ? 17.0f : 12.0f));
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1497436495);
                    composerImpl.end(false);
                }
                boolean noRegular = regular.isEmpty();
                CornerShape shape = ServerListContent.boxShape;
                // The "no servers available" box appears only when there is neither an auto entry
                // nor any regular server. Empty group mode never reaches this point because it
                // takes the earlier branch.
                if (noRegular && autoServer == null) {
                    composerImpl.startReplaceGroup(-1497342038);
                    // The box uses the same clip, fill and 1 dp border as the auto row, with
                    // padding 12 by 32 dp and centred text.
                    Modifier boxModifier = LayoutModifiers.padding(ColorFactory.border(LayoutModifiers.background(Async.clip(fillWidth, shape), ColorFactory.ofInt(234881023), shape), 1.0f, BorderBrushes.Default, shape), 12.0f, 32.0f);
                    BoxMeasurePolicy boxPolicy = BoxLayout.rememberBox(AlignmentPresets.CENTER, false);
                    int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier boxMaterialized = LayoutModifiers.materialize(composerImpl, boxModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetter.set(composerImpl, setMeasurePolicy, boxPolicy);
                    ComposeNodeSetter.set(composerImpl, setLocalMap, boxLocalMap);
                    ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, reset);
                    ComposeNodeSetter.set(composerImpl, setModifier, boxMaterialized);
                    long mutedText = ColorValue.withAlpha(ColorValue.TEXT_PRIMARY, 0.5f);
                    FontFamilyRef fontFamily = FontFamilies.DEFAULT;
                    FontWeightValue medium = FontWeightValue.MEDIUM;
                    TextComponents.Text("Нет доступных серверов",
                            null, mutedText, TextUnits.sp(15), medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597830, 0, 261930);
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1496443503);
                    composerImpl.end(false);
                }
                if (!regular.isEmpty()) {
                    composerImpl.startReplaceGroup(-1496336801);
                    // The list box uses the same rounded, bordered style as the auto row, with
                    // padding of 17 or 12 dp by 12.5 dp.
                    Modifier listModifier = LayoutModifiers.padding(ColorFactory.border(LayoutModifiers.background(Async.clip(fillWidth, shape), ColorFactory.ofInt(234881023), shape), 1.0f, BorderBrushes.Default, shape), large ? 17.0f : 12.0f,
                            12.5f);
                    // The item builder is rebuilt if any value it captures changed. Each compared
                    // number is the "changed" value of that parameter's field: selectedServerId
                    // 32, selectedPing 256, pingRefreshing 2048, onSelectServer 1048576,
                    // onServerClick 8388608, onGroupClick 67108864, large 256 and subtitle 2048.
                    // The regular list and set are compared by instance.
                    boolean contentChanged = composerImpl.changedInstance(regular) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                            | composerImpl.changedInstance(set) | (dirty & 0x380000) == 1048576 | (0x1c00000 & dirty) == 8388608
                            | (dirty & 0xe000000) == 67108864 | largeBits == 256 | (dirty3 & 0x1c00) == 2048;
                    Object rememberedContent = composerImpl.rememberedValue();
                    if (!contentChanged && rememberedContent != emptyValue) {
                        resultSubtitle = actualSubtitle;
                    } else {
                        resultSubtitle = actualSubtitle;
                        // The builder receives the regular list only, so automatic entries never
                        // appear among the list items.
                        rememberedContent = new ServerGroupListItems(regular, selectedServerId, selectedPing, pingRefreshing, set, onSelectServer, onServerClick, onGroupClick, large, resultSubtitle);
                        composerImpl.updateRememberedValue(rememberedContent);
                    }
                    // The remembered builder is passed to LazyList.lazyColumn together with the
                    // bordered list modifier.
                    LazyList.lazyColumn(0, 510, null, null, null, composerImpl, null, (ItemCallback) rememberedContent, null, listModifier, null, false);
                    composerImpl.end(false);
                } else {
                    resultSubtitle = actualSubtitle;
                    composerImpl.startReplaceGroup(-1494412879);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            // On the skipped path the original modifier and subtitle are passed on unchanged, so a
            // later restart resolves defaults again.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
            resultSubtitle = subtitle;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier and subtitle but the original changed,
            // changed1 and defaults words.
            scope.block = new ServerGroupListBlock(list, selectedServerId, selectedPing, pingRefreshing, set, groupMode, onSelectServer, onServerClick, onGroupClick, onRefreshPing, onOpenGroup, resultModifier, large, resultSubtitle, changed, changed1, defaults);
        }
    }

    /**
     * Emits the outer panel: full width, clipped to cornerShape, filled with gradientBrush,
     * bordered and padded 12 dp. Inside it places the handle bar, a 17 dp spacer and a
     * ServerGroupList built with default modifier, large and subtitle.
     */
    public static final void ServerGroupSection(List<ServerInfo> list, String selectedServerId, Integer selectedPing, boolean pingRefreshing, Set set, boolean groupMode, ItemCallback onSelectServer, PairCallback onServerClick,
            ItemCallback onGroupClick, Function0 onRefreshPing, Function0 onOpenGroup, Modifier modifier, Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(1269590253);
        // All ten parameters of the first word are compared here, whatever the caller's bits say.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changed(selectedServerId) ? 32 : 16) | (composerImpl.changed(selectedPing) ? 256 : 128) | (composerImpl.changed(pingRefreshing) ? 2048 : 1024)
                | (composerImpl.changedInstance(set) ? 16384 : 8192) | (composerImpl.changed(groupMode) ? 131072 : 65536) | (composerImpl.changedInstance(onSelectServer) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onServerClick) ? 8388608 : 4194304) | (composerImpl.changedInstance(onGroupClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onRefreshPing) ? 536870912 : 268435456);
        // The modifier field is always set to 0x30, so only onOpenGroup can mark the second word
        // as changed.
        int dirty1 = (composerImpl.changedInstance(onOpenGroup) ? 4 : 2) | 0x30;
        Modifier resultModifier;
        // 18 in the second word means onOpenGroup reported unchanged (2) together with bit 4 from
        // the fixed 0x30.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            CornerShape shape = ServerListContent.cornerShape;
            Modifier sectionModifier = LayoutModifiers.paddingAll(ColorFactory.border(LayoutModifiers.backgroundBrush(Async.clip(fillWidth, shape), ServerListContent.gradientBrush), 1.0f, BorderBrushes.Default, shape), 12.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.rememberColumn(Async.VERTICAL_ARRANGEMENT, AlignmentPresets.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, sectionModifier);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MEASURE_POLICY, columnPolicy);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.COMPOSITE_KEY_HASH, keyHashValue);
            ComposeNodeSetter.reset(composerImpl, ComposeNodeKeys.RESET);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MODIFIER, materialized);
            EmptyPlaceholder(composerImpl, 0);
            ModifierFactory empty = ModifierFactory.EMPTY;
            ResultUtils.Spacer(composerImpl, SizeModifiers.width(empty, 17.0f));
            // dirty & 0x7ffffffe clears bit 0 and bit 31 but keeps all ten field values, so
            // ServerGroupList does not compare them again. Defaults 14336 (0x3800) mark modifier,
            // large and subtitle as omitted, so the list uses EMPTY, false and null.
            ServerGroupList(list, selectedServerId, selectedPing, pingRefreshing, set, groupMode, onSelectServer, onServerClick, onGroupClick, onRefreshPing, onOpenGroup, null, false, null, composerImpl, dirty & 0x7ffffffe,
                    dirty1 & 0xe, 14336);
            composerImpl.end(true);
            resultModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ServerGroupSectionBlock(list, selectedServerId, selectedPing, pingRefreshing, set, groupMode, onSelectServer, onServerClick, onGroupClick, onRefreshPing, onOpenGroup, resultModifier, changed);
        }
    }

    /**
     * Emits a full-width pill button with a status label and a refresh icon. The parameter order
     * is unusual: changed first, then the composer, then the three values.
     */
    public static final void PingRefreshButton(int changed, Composer composer, Function0 onClick, boolean refreshing, boolean large) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(2050080778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(refreshing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(large) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the "unchanged" bits 2, 16 and 128 of refreshing, onClick and
        // large, which sum to 146.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CornerShape pillShape = CornerShapes.of(42.0f);
            // Disabled while a ping check is running
            Modifier buttonModifier = LayoutModifiers.padding(ClickableSurface.clickable(ColorFactory.border(LayoutModifiers.background(Async.clip(SizeModifiers.FILL_WIDTH, pillShape), ColorFactory.ofInt(234881023), pillShape), 1.0f, BorderBrushes.Default, pillShape), !refreshing, null, null,
                    onClick, 14), large ? 16.0f : 14.0f, large ? 11.5f : 8.0f);
            // The row uses the shared spaced arrangement with its children centred vertically.
            RowMeasurePolicy rowPolicy = RowPolicy.rememberRow(Async.SPACED_ARRANGEMENT, AlignmentPresets.CENTER_VERTICALLY, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, buttonModifier);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MEASURE_POLICY, rowPolicy);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.COMPOSITE_KEY_HASH, keyHashValue);
            ComposeNodeSetter.reset(composerImpl, ComposeNodeKeys.RESET);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.MODIFIER, materialized);
            // While refreshing, the label reads "checking ping..."; otherwise it reads "refresh
            // ping". Both are 16 sp at half alpha.
            String label = refreshing ? "Проверяем пинг..."
                    : "Обновить пинг";
            long textPrimary = ColorValue.TEXT_PRIMARY;
            long mutedText = ColorValue.withAlpha(textPrimary, 0.5f);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue medium = FontWeightValue.MEDIUM;
            TextComponents.Text(label, null, mutedText, TextUnits.sp(16), medium, fontFamily, TextUnits.em(-0.4), null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 261674);
            IconPainter refreshIcon = PainterResources.painterResource(R.drawable.ic_refresh, composerImpl, 0);
            // The icon uses the same half-alpha tint as the label.
            long iconTint = ColorValue.withAlpha(textPrimary, 0.5f);
            IconView.Icon(refreshIcon, null, SizeModifiers.size(ModifierFactory.EMPTY, 20.0f), iconTint, composerImpl, 3512, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RefreshBlock(refreshing, onClick, large, changed);
        }
    }

    /**
     * Emits a latency label. Its text and colour come from latency: null, -1, below 150, below
     * 400, or higher. When onClick is given the label is clickable, and compact shrinks the text
     * from 15 to 12 sp.
     */
    public static final void PingLabel(Integer latency, boolean refreshing, boolean compact, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(926581483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(latency) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(refreshing) ? 32 : 16;
        }
        // Bit 4 of defaults marks compact as omitted. Its field is then set to 0x180 and compact
        // is forced to false in the body.
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        RestartScope scope;
        PingLabelBlock restartBlock;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // The same size is used as the line height in both text calls below.
            long textSize = TextUnits.sp(compact ? 12 : 15);
            Modifier labelModifier = ModifierFactory.EMPTY;
            // The label gets its 8 dp clip, interaction source, clickable and 4 by 2 dp padding
            // only when onClick is non-null. Otherwise it stays EMPTY.
            if (onClick != null) {
                composerImpl.startReplaceGroup(34385038);
                Modifier clipped = Async.clip(labelModifier, CornerShapes.of(8.0f));
                Object rememberedSource = composerImpl.rememberedValue();
                labelModifier = LayoutModifiers.padding(ClickableSurface.clickableWithSource(clipped, (FlowSource) (rememberedSource == ComposerEmpty.INSTANCE ? ComposeHelpers.newInteractionSource(composerImpl) : rememberedSource), null, false, null, onClick, 28), 4.0f, 2.0f);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(34708151);
                composerImpl.end(false);
            }
            // The "ping..." placeholder appears only when a refresh is running and no value is
            // known yet. A known latency stays visible during a refresh.
            if (refreshing && latency == null) {
                composerImpl.startReplaceGroup(34788751);
                long mutedText = ColorValue.withAlpha(ColorValue.TEXT_PRIMARY, 0.5f);
                FontFamilyRef fontFamily = FontFamilies.DEFAULT;
                TextComponents.Text("ping...", labelModifier, mutedText, textSize, FontWeightValue.NORMAL, fontFamily, TextUnits.em(-0.43), null, textSize, 0, false, 0, 0, null, composerImpl, 1573254, 0,
                        259624);
                composerImpl.end(false);
                // This branch ends the restart group and returns early, because the shared tail
                // below would otherwise call endRestartGroup a second time.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // The last constructor argument is 0 here and 1 in the tail's block.
                    restartBlock = new PingLabelBlock(latency, refreshing, compact, onClick, changed, defaults, 0);
                    scope.block = restartBlock;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(35134711);
            composerImpl.end(false);
            // -1 means the ping timed out
            long color = latency == null ? ColorFactory.ofLong(2164260863L)
                    : latency.intValue() == -1 ? ColorFactory.ofLong(4294919493L)
                    : latency.intValue() < 150 ? ColorFactory.ofLong(4278252133L)
                    : latency.intValue() < 400 ? ColorFactory.ofLong(4294087936L) : ColorFactory.ofLong(4294919493L);
            // The text is "-" for null, "timeout" for -1, and otherwise the number followed by "
            // ms", e.g. 87 becomes "87 ms".
            String text = latency == null ? "-" : latency.intValue() == -1 ? "timeout" : latency + " ms";
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            TextComponents.Text(text, labelModifier, color, textSize, FontWeightValue.NORMAL, fontFamily, TextUnits.em(-0.43), null, textSize, 0, false, 0, 0, null, composerImpl, 1572864, 0, 259624);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new PingLabelBlock(latency, refreshing, compact, onClick, changed, defaults, 1);
        scope.block = restartBlock;
    }

    /**
     * Emits one server row inside a group. The row has a check icon when selected or an index
     * badge otherwise, the server name taking the remaining width, and a compact PingLabel that
     * calls onRefreshPing.
     */
    public static final void ServerItem(ServerLatency serverLatency, int index, boolean selected, boolean pingRefreshing, Function0 onClick, Function0 onRefreshPing, Composer composer,
            int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(1918906173);
        // All six parameters are compared here, ignoring the caller's field bits. The fields run
        // from 4/2 for serverLatency to 131072/65536 for onRefreshPing.
        int dirty = changed | (composerImpl.changed(serverLatency) ? 4 : 2) | (composerImpl.changed(index) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changed(pingRefreshing) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192) | (composerImpl.changedInstance(onRefreshPing) ? 131072 : 65536);
        // Mask 0x12493 keeps bit 0 and the six "unchanged" bits, which sum to 74898 (2 + 16 + 128
        // + 1024 + 8192 + 65536).
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            CornerShape itemShape = CornerShapes.of(12.0f);
            Modifier clipped = Async.clip(SizeModifiers.FILL_WIDTH, itemShape);
            // The background colour depends on selected. The border is added only when selected,
            // and otherwise EMPTY stands in its place.
            long backgroundColor = ColorFactory.ofInt(selected ? 444098548 : 150994943);
            RectShape rectangle = ShapeDefaults.RECTANGLE;
            Modifier withBackground = LayoutModifiers.background(clipped, backgroundColor, rectangle);
            ModifierFactory empty = ModifierFactory.EMPTY;
            Modifier border;
            if (selected) {
                border = ColorFactory.border(empty, 1.0f, ColorFactory.ofInt(1081632756), itemShape);
            } else {
                border = empty;
            }
            // The border is chained after the background. The whole row is clickable, calls
            // onClick, and is padded 14 by 10 dp.
            Modifier rowModifier = LayoutModifiers.padding(ClickableSurface.clickable(withBackground.then(border), false, null, null, onClick, 15), 14.0f, 10.0f);
            VerticalAlignment centerVertically = AlignmentPresets.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicy.rememberRow(Async.HORIZONTAL_ARRANGEMENT, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, rowModifier);
            ComposeLayout.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocalMap = ComposeNodeKeys.LOCAL_MAP;
            ComposeNodeSetter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeKeys.COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(composerImpl, setKeyHash, keyHashValue);
            NodeInitializer reset = ComposeNodeKeys.RESET;
            ComposeNodeSetter.reset(composerImpl, reset);
            NodeUpdater setModifier = ComposeNodeKeys.MODIFIER;
            ComposeNodeSetter.set(composerImpl, setModifier, materialized);
            // A selected row shows an 18 dp check icon. Any other row shows a 28 dp rounded badge
            // with "#" plus the index exactly as the caller passed it, e.g. 3 becomes "#3".
            if (selected) {
                composerImpl.startReplaceGroup(-469885194);
                IconPainter checkIcon = PainterResources.painterResource(R.drawable.ic_location_check, composerImpl, 0);
                long accent = ColorValue.accent;
                IconView.Icon(checkIcon, null, SizeModifiers.size(empty, 18.0f), accent, composerImpl, 3512, 0);
                ResultUtils.Spacer(composerImpl, SizeModifiers.height(8.0f));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-469563941);
                Modifier badgeModifier = LayoutModifiers.background(Async.clip(SizeModifiers.size(empty, 28.0f), CornerShapes.of(8.0f)), ColorFactory.ofInt(369098751), rectangle);
                BoxMeasurePolicy boxPolicy = BoxLayout.rememberBox(AlignmentPresets.CENTER, false);
                int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier boxMaterialized = LayoutModifiers.materialize(composerImpl, badgeModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeNodeSetter.set(composerImpl, setLocalMap, boxLocalMap);
                ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, reset);
                ComposeNodeSetter.set(composerImpl, setModifier, boxMaterialized);
                String indexLabel = "#" + index;
                long indexColor = ColorValue.withAlpha(ColorValue.TEXT_PRIMARY, 0.6f);
                FontFamilyRef fontFamily = FontFamilies.DEFAULT;
                FontWeightValue normal = FontWeightValue.NORMAL;
                TextComponents.Text(indexLabel, null, indexColor, TextUnits.sp(11), normal, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 261930);
                composerImpl.end(true);
                ResultUtils.Spacer(composerImpl, SizeModifiers.height(10.0f));
                composerImpl.end(false);
            }
            String name = serverLatency.name;
            // The name is drawn at full primary colour when selected and at 70% alpha otherwise.
            long nameColor = selected ? ColorValue.TEXT_PRIMARY : ColorValue.withAlpha(ColorValue.TEXT_PRIMARY, 0.7f);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue medium = FontWeightValue.MEDIUM;
            long nameSize = TextUnits.sp(14);
            long letterSpacing = TextUnits.em(-0.3);
            TextComponents.Text(name, new BorderElement(1.0f, true), nameColor, nameSize, medium, fontFamily, letterSpacing, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 261672);
            ResultUtils.Spacer(composerImpl, SizeModifiers.height(8.0f));
            Integer ping = serverLatency.ping;
            int shifted = dirty >> 6;
            // shifted & 0x70 carries pingRefreshing (bits 10 to 12 of dirty) into PingLabel's
            // refreshing field. shifted & 0x1c00 carries onRefreshPing (bits 16 to 18) into its
            // onClick field. 0x180 marks the literal compact value as known, and defaults of 0
            // keep compact true.
            PingLabel(ping, pingRefreshing, true, onRefreshPing, composerImpl, shifted & 0x70 | 0x180 | shifted & 0x1c00, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the index and both callbacks so the row can be replayed with
            // the same arguments.
            scope.block = new ServerItemBlock(serverLatency, index, selected, pingRefreshing, onClick, onRefreshPing, changed);
        }
    }
}
