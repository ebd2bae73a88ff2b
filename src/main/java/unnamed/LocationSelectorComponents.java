/*
 * Draws a location selector card: a rounded, bordered column holding an optional strip of chips
 * and a clickable summary row with a server badge, a name, a subtitle and a rotating chevron.
 * LocationSelector calls OptionsList, which emits one SelectableChip per option and per group and
 * ends with AddOrTuneButton. Each function follows one composer protocol: open a restart group,
 * build a dirty word of per-parameter change flags, run the body or skip it, then register a block
 * on endRestartGroup that can call it again with the same arguments. Layout nodes are created
 * while inserting and reused otherwise, then get their measure policy, locals, key hash and
 * modifier before being closed with endGroup(true).
 */
package unnamed;

import com.bradera.vpn.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Holds no instance state; its functions share only chipShape and write into the composer they are
 * given.
 */
public abstract class LocationSelectorComponents {
    // Rounded shape shared by the square buttons and the chips.
    public static final CornerShape chipShape = Shapes.rounded(26.0F - 6.0F);

    /**
     * Emits the whole selector: chips and a divider when showChips is true, then the summary row
     * that calls onRowClick. open only sets the chevron's target angle. Any null among the nine
     * arguments checked first throws a NullPointerException before a group is opened; modifier is
     * not checked.
     */
    public static final void LocationSelector(
            String primaryText,
            String secondaryText,
            Country serverSettings,
            VpnScope selected,
            List options,
            List groups,
            boolean showChips,
            boolean isDisabled,
            OptionListener onOptionClick,
            Function0 onManageGroupsClick,
            Function0 onRowClick,
            boolean open,
            Modifier modifier,
            ComposeScope composer,
            int changedBits,
            int defaultBits) {
        // getClass() is called only for its side effect of throwing a NullPointerException on a
        // null argument.
        primaryText.getClass();
        secondaryText.getClass();
        serverSettings.getClass();
        selected.getClass();
        options.getClass();
        groups.getClass();
        onOptionClick.getClass();
        onManageGroupsClick.getClass();
        onRowClick.getClass();
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        // The restart group opened here is closed by endRestartGroup at the end, on both the run
        // and the skip paths.
        composerImpl.startRestartGroup(167615378);
        // Record which parameters changed since the last composition.
        int dirty;
        // Each parameter has a 3-bit slot starting at bit 1; slot i starts at bit 1 + 3i. A
        // 4-value marks the argument as changed and a 2-value as the same. If the caller already
        // filled the slot, no comparison is made. For example, onManageGroupsClick is slot 9, so its mask is
        // 3 << 28 = 805306368.
        if ((changedBits & 6) == 0) {
            // changedBits is OR-ed in, so its bit 0 and any slots the caller filled pass into
            // dirty unchanged; for example, changedBits 0 and a new primaryText give dirty 4.
            dirty = (composerImpl.changed(primaryText) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 48) == 0) {
            dirty |= composerImpl.changed(secondaryText) ? 32 : 16;
        }
        if ((changedBits & 384) == 0) {
            dirty |= composerImpl.changed(serverSettings) ? 256 : 128;
        }
        if ((changedBits & 3072) == 0) {
            dirty |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        if ((changedBits & 24576) == 0) {
            dirty |= composerImpl.changedInstance(options) ? 16384 : 8192;
        }
        if ((changedBits & 196608) == 0) {
            dirty |= composerImpl.changedInstance(groups) ? 131072 : 65536;
        }
        if ((changedBits & 1572864) == 0) {
            dirty |= composerImpl.changed(showChips) ? 1048576 : 524288;
        }
        if ((changedBits & 12582912) == 0) {
            dirty |= composerImpl.changed(isDisabled) ? 8388608 : 4194304;
        }
        if ((changedBits & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onOptionClick) ? 67108864 : 33554432;
        }
        if ((changedBits & 805306368) == 0) {
            dirty |= composerImpl.changedInstance(onManageGroupsClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word of flags continues the slots for onRowClick, open and
        // modifier, using the same layout.
        if ((defaultBits & 6) == 0) {
            // Same rule as the first word: defaultBits 0 and a new onRowClick give dirty1 4.
            dirty1 = defaultBits | (composerImpl.changedInstance(onRowClick) ? 4 : 2);
        } else {
            dirty1 = defaultBits;
        }
        if ((defaultBits & 48) == 0) {
            dirty1 |= composerImpl.changed(open) ? 32 : 16;
        }
        if ((defaultBits & 384) == 0) {
            dirty1 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 306783378 is the sum of the low bits 2^(1+3i) for slots 0 to 9, and 146 does the same
        // for slots 0 to 2 of dirty1; the extra 1 in each mask adds bit 0. If all thirteen
        // arguments are marked the same and bit 0 is clear, both comparisons are equal and the
        // second argument is false; any argument marked changed alone, value 4 in its slot, clears
        // that slot's low bit and makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 147) != 146)) {
            CornerShape cornerRadius = Shapes.rounded(26.0F);
            // The target angle is 0 degrees when open is true and -90 otherwise. Changes
            // animate over 180 ms.
            AnimatedValue arrowRotation = Animations.animateFloat(
                    open ? 0.0F : -90.0F,
                    AnimationSpecs.tween(180, 0, null, 6),
                    "locationSelectorArrowRotation",
                    composerImpl,
                    3120,
                    20);
            FillModifier fillMaxWidth = Sizing.fillMaxWidth;
            // Modifiers apply in order: fill the width, clip to the rounded shape, paint the fixed
            // background color in that shape, then draw a 1-unit outline on the same shape.
            Modifier borderedInitial = Decorations.border(
                    LayoutModifiers.background(
                            Async.clip(modifier.then(fillMaxWidth), cornerRadius),
                            Decorations.color(4282005083L),
                            cornerRadius),
                    1.0F,
                    Palette.outline,
                    cornerRadius);
            VerticalArrangement top = Async.top;
            HorizontalBiasAlignment startAlignment = AlignmentPresets.startAlignment;
            // The outer column stacks its children from the top, aligned to the start edge, so the
            // chips block sits above the summary row.
            ColumnMeasurePolicy policy = ColumnPolicy.rememberPolicy(top, startAlignment, composerImpl, 0);
            // The key hash, the current locals and the materialized modifier are read before the
            // node opens and are written into it right after.
            int compositeKeyHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, borderedInitial);
            NodeKeys.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // This node stays open until the last endGroup(true), so everything emitted below
            // becomes its child.
            composerImpl.startReusableNode();
            // A node is constructed only while the composer is inserting; otherwise the existing
            // node at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Values go in as measure policy, locals, key hash, then modifier; the same order is
            // repeated for every node emitted in this class.
            NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, setLocals, localValues);
            Integer keyHash = compositeKeyHashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHash);
            NodeHook keyHashHook = NodeSetters.keyHashHook;
            // The key-hash hook runs only after the key hash has been set.
            NodeUpdater.run(composerImpl, keyHashHook);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The two branches use replaceable groups with different keys, so the composer can
            // tell the chips branch from the empty one when showChips flips.
            if (showChips) {
                composerImpl.startReplaceableGroup(1056688588);
                // The flags are remapped into OptionsList's slot layout. dirty >> 9 & 1022 moves
                // slots 3 to 5 (selected, options, groups) into slots 0 to 2. shifted then moves
                // slots 7 to 9 (isDisabled, onOptionClick, onManageGroupsClick) into slots 3 to 5. Slot 6
                // (showChips) is dropped.
                int shifted = dirty >> 12;
                // modifier is passed as null, and bit 0 of dirty is not forwarded, because none of
                // the three masks includes it.
                OptionsList(
                        selected,
                        options,
                        groups,
                        isDisabled,
                        onOptionClick,
                        onManageGroupsClick,
                        null,
                        composerImpl,
                        dirty >> 9 & 1022 | shifted & 7168 | shifted & 57344 | shifted & 458752);
                // A full-width line, 1 unit high at 8% alpha, separates the chips from the summary
                // row.
                Boxes.emptyBox(
                        LayoutModifiers.background(
                                Sizing.height(fillMaxWidth, 1.0F),
                                ColorValues.withAlpha(ColorValues.base, 0.08F),
                                ShapeDefaults.rectangle),
                        composerImpl,
                        6);
                composerImpl.endGroup(false);
            } else {
                // The empty group gives the hidden-chips case its own keyed slot in place of the
                // chips group.
                composerImpl.startReplaceableGroup(1057236358);
                composerImpl.endGroup(false);
            }
            // The whole row is the click target for onRowClick.
            Modifier paddingValues = LayoutModifiers.paddingValues(
                    ClickableSurface.clickable(fillMaxWidth, false, null, null, onRowClick, 15),
                    12.5F,
                    9.0F,
                    16.0F,
                    8.0F);
            VerticalAlignment center = AlignmentPresets.center;
            // The row spans the full width and centers its children vertically.
            RowMeasurePolicy rowPolicy = RowPolicy.rememberPolicy(Async.fillWidth, center, composerImpl, 48);
            int compositeKeyHashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues2 = composerImpl.currentCompositionLocalMap();
            Modifier materialized2 = LayoutModifiers.materialize(composerImpl, paddingValues);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, localValues2);
            // The key hash, its setter and its hook go to ComposeHelpers.updateKeyHash together,
            // where the outer column set them one call at a time.
            ComposeHelpers.updateKeyHash(compositeKeyHashCode2, composerImpl, setKeyHash, composerImpl, keyHashHook);
            NodeUpdater.set(composerImpl, setModifier, materialized2);
            // dirty >> 6 & 14 moves serverSettings' slot 2 (bits 7 to 9) into the badge's slot 0
            // (bits 1 to 3), so its change flag is reused; 384 sets both bits of the badge's slot
            // 2.
            ServerBadge.show(serverSettings, null, 44.5F, composerImpl, dirty >> 6 & 14 | 384);
            Spacers.spacer(composerImpl, Sizing.width(13.0F));
            // Weight 1 with fill lets the text column take the width left over after the badge,
            // the two 13-unit spacers and the chevron.
            Modifier paddingAll = LayoutModifiers.padding(new WeightModifier(1.0F, true), 0.0F, 4.0F, 1);
            ColumnMeasurePolicy policy3 = ColumnPolicy.rememberPolicy(top, startAlignment, composerImpl, 0);
            int compositeKeyHashCode3 = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues3 = composerImpl.currentCompositionLocalMap();
            Modifier materialized3 = LayoutModifiers.materialize(composerImpl, paddingAll);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, policy3);
            NodeUpdater.set(composerImpl, setLocals, localValues3);
            ComposeHelpers.updateKeyHash(compositeKeyHashCode3, composerImpl, setKeyHash, composerImpl, keyHashHook);
            NodeUpdater.set(composerImpl, setModifier, materialized3);
            // The title is the country's name; primaryText appears only as the subtitle fallback
            // below.
            String str = serverSettings.name;
            long base = ColorValues.base;
            TypefaceFamily defaultFamily = FontFamilies.defaultFamily;
            TextWeight titleWeight = TextWeight.titleWeight;
            TextLabel.text(str, null, base, TextUnits.sp(20), titleWeight, defaultFamily, TextUnits.em(-0.43), null, 0L, 2,
                    false, 1, 0, null, composerImpl, 1597824, 24960, 241194);
            // A secondaryText of length 0 shows primaryText instead; any non-empty value, even
            // blank spaces, is shown as it is.
            String subtitle = secondaryText.length() == 0 ? primaryText : secondaryText;
            // The subtitle is smaller than the title, 15 sp against 20 sp, and drawn at half
            // alpha.
            long dimmed = ColorValues.withAlpha(base, 0.5F);
            TextWeight subtitleWeight = TextWeight.subtitleWeight;
            TextLabel.text(subtitle, null, dimmed, TextUnits.sp(15), subtitleWeight, defaultFamily, TextUnits.em(-0.43), null,
                    0L, 2, false, 1, 0, null, composerImpl, 1597824, 24960, 241194);
            // Closes the text column; the spacer and chevron that follow are children of the row.
            composerImpl.endGroup(true);
            Spacers.spacer(composerImpl, Sizing.width(13.0F));
            IconPainter chevron = UiSupport.painter(R.drawable.ic_chevron_down, composerImpl, 0);
            long chevronColor = ColorValues.withAlpha(base, 0.5F);
            // The 14-unit chevron is rotated by the animation's current value, which moves between
            // -90 and 0 degrees.
            IconView.Icon(
                    chevron,
                    null,
                    Transforms.rotate(Sizing.size(ModifierCompanion.INSTANCE, 14.0F),
                            ((Number) arrowRotation.getValue()).floatValue()),
                    chevronColor,
                    composerImpl,
                    3128,
                    0);
            // The first endGroup(true) closes the row node and the second closes the outer column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // With no changed arguments and bit 0 clear, the whole body is skipped, including
            // OptionsList and the animation.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a block holding every argument together with the original
        // changedBits and defaultBits, so the composer can call this function again with the same
        // inputs.
        ScopeUpdater scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LocationSelectorBlock(primaryText, secondaryText, serverSettings, selected, options,
                    groups, showChips, isDisabled, onOptionClick, onManageGroupsClick, onRowClick, open, modifier,
                    changedBits, defaultBits);
        }
    }

    /**
     * The flag slots follow hasGroups, enabled, onClick in that order, not the parameter order.
     */
    public static final void AddOrTuneButton(
            int changedBits,
            ComposeScope composer,
            Function0 onClick,
            boolean hasGroups,
            boolean enabled) {
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        // Every path ends in endRestartGroup, which closes the group opened here.
        composerImpl.startRestartGroup(-98640923);
        int dirty;
        if ((changedBits & 6) == 0) {
            // Slot 0 is hasGroups (mask 6), slot 1 is enabled (mask 48) and slot 2 is onClick
            // (mask 384); OptionsList fills only slot 2, so the two booleans are always compared
            // here.
            dirty = (composerImpl.changed(hasGroups) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 48) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changedBits & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bits of the three slots; if all three are marked the same, 2 +
        // 16 + 128 = 146 and the comparison is false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A 38-unit square, the same height as SelectableChip, clipped to chipShape.
            Modifier size = Sizing.size(companion, 38.0F);
            // chipShape has corner radius 26 − 6 = 20, while the selector's outer shape uses 26.
            CornerShape shape = chipShape;
            Modifier clip = Async.clip(size, shape);
            long base = ColorValues.base;
            // The 8% outline comes before clickable; enabled reaches only the click modifier, so
            // the icon's half-alpha tint does not change with it.
            Modifier clickable = ClickableSurface.clickable(
                    Decorations.border(clip, 1.0F, ColorValues.withAlpha(base, 0.08F), shape),
                    enabled,
                    null,
                    null,
                    onClick,
                    14);
            // The box centers its single icon child.
            BoxPolicy policy = Boxes.boxPolicy(AlignmentPresets.boxCenter, false);
            int compositeKeyHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, clickable);
            NodeKeys.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocals, localValues);
            Integer keyHash = compositeKeyHashCode;
            NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, keyHash);
            NodeUpdater.run(composerImpl, NodeSetters.keyHashHook);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // The tune icon shows when hasGroups is true and the add icon otherwise. OptionsList
            // passes true exactly when groups is non-empty.
            IconPainter icon = UiSupport.painter(hasGroups ? R.drawable.ic_tune : R.drawable.ic_add, composerImpl, 0);
            long tint = ColorValues.withAlpha(base, 0.5F);
            IconView.Icon(icon, null, Sizing.size(companion, 14.0F), tint, composerImpl, 3512, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block keeps the three arguments in slot order together with the original
            // changedBits.
            scopeUpdate.block = new AddOrTuneButtonBlock(hasGroups, enabled, onClick, changedBits);
        }
    }

    /**
     * Draws one 38-unit-high pill: a tinted background when selected, a 6-unit dot for groups,
     * then the label. The chip is clickable only when enabled and not selected, so tapping the
     * current choice has no effect.
     */
    public static final void SelectableChip(
            String label,
            boolean selected,
            boolean isGroup,
            boolean enabled,
            Function0 onClick,
            ComposeScope composer,
            int changedBits) {
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        composerImpl.startRestartGroup(-672115541);
        // label, selected, enabled and onClick are always compared, whatever the caller passed.
        // isGroup (slot 2) is never compared here; its slot comes only from changedBits.
        int dirty = changedBits
                | (composerImpl.changed(label) ? 4 : 2)
                | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        // 9362 is the low bits of slots 0 to 4; OptionsList passes 384, which sets both bits of
        // isGroup's slot, so that slot never by itself causes the body to run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier height = Sizing.height(companion, 38.0F);
            CornerShape shape = chipShape;
            // The selected background is base color at 12% alpha; an unselected chip is
            // transparent.
            Modifier background = LayoutModifiers.background(
                    Async.clip(height, shape),
                    selected ? ColorValues.withAlpha(ColorValues.base, 0.12F) : ColorValues.transparent,
                    shape);
            // A selected or disabled chip gets false here, but it still shows the styling given by
            // selected.
            boolean clickEnabled = enabled && !selected;
            // The interaction tracker comes from the remembered slot; a new one is made only when
            // that slot holds Empty.empty.
            Object rememberedValue = composerImpl.rememberedValue();
            // The padding is added after the click modifier, so it lies inside the clickable area.
            Modifier clickable = LayoutModifiers.padding(
                    ClickableSurface.indicatedClickable(
                            background,
                            (InteractionTracker) (rememberedValue == Empty.empty
                                    ? ComposeHelpers.newInteractionSource(composerImpl)
                                    : rememberedValue),
                            null,
                            clickEnabled,
                            null,
                            onClick,
                            24),
                    14.0F,
                    0.0F,
                    2);
            VerticalAlignment center = AlignmentPresets.center;
            // Children are spaced 6 units apart and centered vertically, putting the dot and the
            // label side by side.
            RowMeasurePolicy policy = RowPolicy.rememberPolicy(
                    new TextPolicy(6.0F, new IllegalStateHelper(16)), center, composerImpl, 54);
            int compositeKeyHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, clickable);
            NodeKeys.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocals, localValues);
            Integer keyHash = compositeKeyHashCode;
            NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, keyHash);
            NodeUpdater.run(composerImpl, NodeSetters.keyHashHook);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // Each branch has its own keyed replaceable group; only the group branch draws the
            // dot, in the accent color when selected and at 30% base otherwise.
            if (isGroup) {
                composerImpl.startReplaceableGroup(-120492761);
                Boxes.emptyBox(
                        LayoutModifiers.background(
                                Async.clip(Sizing.size(companion, 6.0F), Shapes.circle),
                                selected ? AppTheme.accentColor : ColorValues.withAlpha(ColorValues.base, 0.3F),
                                ShapeDefaults.rectangle),
                        composerImpl,
                        0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-120166021);
                composerImpl.endGroup(false);
            }
            // Text color and font weight both follow selected: full base and selectedWeight, or
            // half alpha and normalWeight.
            long textColor = selected ? ColorValues.base : ColorValues.withAlpha(ColorValues.base, 0.5F);
            TypefaceFamily defaultFamily = FontFamilies.defaultFamily;
            TextWeight fontWeight = selected ? TextWeight.selectedWeight : TextWeight.normalWeight;
            // dirty & 14 forwards the label's slot so the text can skip when the label is unchanged.
            TextLabel.text(label, null, textColor, TextUnits.sp(16), fontWeight, defaultFamily, TextUnits.em(-0.4), null, 0L,
                    2, false, 1, 0, null, composerImpl, dirty & 14 | 24576, 24960, 241194);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SelectableChipBlock(label, selected, isGroup, enabled, onClick, changedBits);
        }
    }

    /**
     * Lays out a scrolling row of chips: one per option, one per group, then the add-or-tune
     * button. A chip is selected when connectionConfig equals its key, and disabled turns off
     * every chip and the button. Any null among the five arguments checked first throws a
     * NullPointerException.
     */
    public static final void OptionsList(
            VpnScope connectionConfig,
            List options,
            List groups,
            boolean disabled,
            OptionListener listener,
            Function0 callback,
            Modifier modifier,
            ComposeScope composer,
            int changedBits) {
        // As in LocationSelector, getClass() serves only to fail fast on null.
        connectionConfig.getClass();
        options.getClass();
        groups.getClass();
        listener.getClass();
        callback.getClass();
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        composerImpl.startRestartGroup(-2002440720);
        int dirty;
        if ((changedBits & 6) == 0) {
            dirty = (composerImpl.changed(connectionConfig) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 48) == 0) {
            dirty |= composerImpl.changedInstance(options) ? 32 : 16;
        }
        if ((changedBits & 384) == 0) {
            dirty |= composerImpl.changedInstance(groups) ? 256 : 128;
        }
        if ((changedBits & 3072) == 0) {
            dirty |= composerImpl.changed(disabled) ? 2048 : 1024;
        }
        if ((changedBits & 24576) == 0) {
            dirty |= composerImpl.changedInstance(listener) ? 16384 : 8192;
        }
        // Slot 5 holds callback; slot 6, modifier, is then forced to both bits (1572864 = 3 <<
        // 19), so modifier is never compared.
        int dirtyAll = ((changedBits & 196608) == 0
                ? dirty | (composerImpl.changedInstance(callback) ? 131072 : 65536)
                : dirty) | 1572864;
        Modifier resultModifier;
        // 599186 is the low bits of slots 0 to 6; slot 6 always passes this check because of the
        // bits forced above.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 599187) != 599186)) {
            // The row fills the width and scrolls, with 6 units of padding added after the scroll
            // modifier.
            Modifier scrollState = LayoutModifiers.paddingAll(
                    Scroll.scrollable(Sizing.fillMaxWidth, Scroll.rememberScrollState(composerImpl), true, false),
                    6.0F);
            RowMeasurePolicy policy = RowPolicy.rememberPolicy(
                    new TextPolicy(6.0F, new IllegalStateHelper(16)), AlignmentPresets.center, composerImpl, 54);
            int compositeKeyHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composerImpl, scrollState);
            NodeKeys.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocals, localValues);
            Integer keyHash = compositeKeyHashCode;
            NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, keyHash);
            NodeUpdater.run(composerImpl, NodeSetters.keyHashHook);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // Option chips share one replaceable group and group chips another, and each is closed
            // right after its loop.
            composerImpl.startReplaceableGroup(1443385455);
            Iterator it = options.iterator();
            Object empty;
            while (true) {
                boolean hasNext = it.hasNext();
                // Empty.empty is read on every pass and kept after the loop for the group chips'
                // remembered-value checks.
                empty = Empty.empty;
                if (!hasNext) {
                    break;
                }
                OptionType optionType = (OptionType) it.next();
                OptionKey optionKey = new OptionKey(optionType);
                // Ordinals 0 and 1 each get a fixed label; any other ordinal calls
                // Failures.noWhenBranchMatched.
                int ordinal = optionType.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    label = "\u041e\u0431\u0445\u043e\u0434";
                } else {
                    label = "\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442";
                }
                // Selection rests on equals between the scope and a newly built OptionKey, not on
                // identity.
                boolean isSelected = connectionConfig.equals(optionKey);
                boolean enabled = !disabled;
                // Non-short-circuit so the key is always checked against the slot table.
                boolean invalid = (dirtyAll & 57344) == 16384 | composerImpl.changed(optionKey);
                Object rememberedValue = composerImpl.rememberedValue();
                // The handler is rebuilt when listener's slot is exactly changed (16384 within
                // mask 57344), when the key differs from the remembered one, or when nothing is
                // remembered yet; otherwise the stored handler is passed again.
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new OptionClickHandler(20, listener, optionKey);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Option chips pass false for isGroup, so they never show the dot; group
                // chips pass true.
                SelectableChip(label, isSelected, false, enabled, (Function0) rememberedValue, composerImpl, 384);
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(1443396495);
            for (GroupEntry groupEntry : (List<GroupEntry>) groups) {
                // Group chips are keyed by an OptionKeyGroup built from the entry's key and show
                // the entry's own label.
                OptionKeyGroup path = new OptionKeyGroup(groupEntry.key);
                String str = groupEntry.label;
                boolean isSelected = connectionConfig.equals(path);
                boolean enabled = !disabled;
                // The same rebuild rule as for the option chips: listener marked changed, a
                // changed key, or nothing remembered.
                boolean invalid = (dirtyAll & 57344) == 16384 | composerImpl.changed(path);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (invalid || rememberedValue2 == empty) {
                    rememberedValue2 = new OptionClickHandler(21, listener, path);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                SelectableChip(str, isSelected, true, enabled, (Function0) rememberedValue2, composerImpl, 384);
            }
            composerImpl.endGroup(false);
            // dirtyAll >> 9 & 896 moves callback's slot 5 (bits 16 to 18) into AddOrTuneButton's
            // slot 2 (bits 7 to 9), its onClick; enabled is !disabled.
            AddOrTuneButton(dirtyAll >> 9 & 896, composerImpl, callback, !groups.isEmpty(), !disabled);
            composerImpl.endGroup(true);
            // After a run, the restart block receives the companion modifier; after a skip it
            // keeps the modifier that was passed in.
            resultModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdater scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OptionsListBlock(connectionConfig, options, groups, disabled, listener, callback,
                    resultModifier, changedBits);
        }
    }
}
