/*
 * Builds button UI through a composer. Button fills in omitted arguments (Modifier.empty,
 * defaultColors) and wraps contentBuilder and colors into a content lambda held by the composer.
 * It hands both to ButtonLayout, which emits one column-measured node and runs the content in a
 * column scope. That node's modifier adds a border, container background, clipping, vertical
 * padding and vertical scrolling. LabeledButton separately emits a selectable row with an optional
 * centered icon box and a text label whose colors follow selected. All three open a restart group,
 * fold per-parameter change flags into dirty, emit or skip, then register a restart block holding
 * the original arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable button pieces. The defaultColors field holds the default colors that Button uses
 * when the caller omits colors.
 */
public abstract class ButtonScaffold {
    public static final ButtonColors defaultColors;

    static {
        Palette palette = Palettes.current;
        long baseColor = ColorValue.base;
        // Unselected colors are the base color at 38% alpha.
        defaultColors = new ButtonColors(ColorValue.accent, baseColor, baseColor, ColorValue.withAlpha(ColorValue.base, 0.38f), ColorValue.withAlpha(ColorValue.base, 0.38f));
    }

    /**
     * Emits one layout node measured by a column policy (top arrangement, start alignment) and
     * invokes content inside it with ColumnScopeImpl.INSTANCE as receiver. The changed argument
     * packs a state per parameter: bits 1-2 for colors, 4-5 for modifier and 7-8 for content. A
     * nonzero slot is taken as given and the composer is not asked again.
     */
    public static final void ButtonLayout(ButtonColors colors, Modifier modifier, ComposedLambda content, Composer composer, int changed) {
        Modifier baseModifier = modifier;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-527864079);
        // Bit flags record which parameters changed since the last composition.
        int dirty;
        // A zero slot means the caller did not know, so the composer compares the value with the
        // one it stored last time; 4 marks the slot changed, 2 unchanged.
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(colors) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 0x20 : 16;
        }
        if((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 0x100 : 0x80;
        }
        // Bit 0 forces execution. Otherwise the body is skipped only when each slot has its
        // unchanged bit set (2, 16 and 0x80), which makes dirty & 0x93 equal 0x92 and the second
        // argument false.
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            VerticalAlignment alignment = ButtonDefaults.alignment;
            RoundedShape shape = Shapes.rounded(4.0f);
            boolean hasBorder;
            // The border flag depends only on the fixed widths 3 and 0 given to Dp.compare, not on
            // any parameter.
            if(Dp.compare(3.0f, 0.0f) > 0) {
                hasBorder = true;
            }
            else {
                hasBorder = false;
            }
            long borderColor = BorderDefaults.color;
            // The chain is built from the innermost call outward. It starts with the caller's
            // modifier, plus a BorderModifier on the Shapes.rounded(4.0f) shape in borderColor
            // when the border applies. Then come a rectangle background in colors.containerColor,
            // clipToBounds, and vertical padding of ButtonDefaults.verticalPadding. Last is
            // verticalScroll backed by a scroll state remembered in the composer.
            Modifier styled = ComposeHelpers.verticalScroll(ScopeUtils.padding(ScopeUtils.clipToBounds(ScopeUtils.background(Dp.compare(3.0f, 0.0f) <= 0 && !hasBorder ? baseModifier : modifier.then(new BorderModifier(shape, hasBorder, borderColor, borderColor)), colors.containerColor, ShapeDefaults.rectangle)), 0.0f, ButtonDefaults.verticalPadding, 1), ComposeHelpers.rememberScrollState(composerImpl), false, 14);
            // Moves the content slot (bits 7-9) up three places to bits 10-12. The later shift
            // down by six lands it in bits 4-6, the slot of the lambda's second argument. Example:
            // content changed gives 0x100 in dirty, 0x800 here and 0x20 in the value passed to
            // content.
            int contentFlags = dirty << 3 & 0x1C00;
            MeasurePolicy measurePolicy = ColumnPolicy.measurePolicy(ActionUtil.topArrangement, LegacyBackend.startAlignment, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKey);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ScopeUtils.materialize(composerImpl, styled);
            NodeConstructor factory = ComposeNodeKeys.factory;
            // The first composition creates a fresh node through the factory; later passes reuse
            // the existing node.
            composerImpl.startNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            }
            else {
                composerImpl.useNode();
            }
            // The node receives its measure policy, composition locals, key hash and materialized
            // modifier before any child content is emitted.
            ComposeNodeSetter.update(composerImpl, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposeNodeSetter.update(composerImpl, ComposeNodeKeys.setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.update(composerImpl, ComposeNodeKeys.setCompositeKeyHash, keyHash);
            ComposeNodeSetter.updateHash(composerImpl, ComposeNodeKeys.applyHash);
            ComposeNodeSetter.update(composerImpl, ComposeNodeKeys.setModifier, materialized);
            // The 6 fills the first slot, the one for the ColumnScopeImpl.INSTANCE argument.
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, contentChanged);
            composerImpl.endGroup(true);
        }
        else {
            // Nothing changed and nothing was forced, so the composer keeps this group's previous
            // output.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // A non-null scope can be recomposed on its own; its block is a RestartLambda capturing
        // the original arguments and the caller's changed flags.
        if(scope != null) {
            scope.block = new RestartLambda(colors, modifier, content, changed, 7);
        }
    }

    /**
     * Bit 0 of defaults means modifier was omitted and bit 1 means colors was omitted. They are
     * replaced by Modifier.empty and defaultColors only inside the executing branch, so the
     * restart block still captures the caller's values and defaults mask.
     */
    public static final void Button(Modifier modifier, ButtonColors colors, Animator contentBuilder, Composer composer, int changed, int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-625529233);
        if((defaults & 1) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            // An omitted parameter is not compared; its slot is filled with both bits (6 here,
            // 0x30 for colors).
            dirty = changed | 6;
        }
        int withColors = (defaults & 2) == 0 ? (composerImpl.changed(colors) ? 0x20 : 16) | dirty : dirty | 0x30;
        // Unlike ButtonLayout, the contentBuilder slot ignores changed and always asks the
        // composer.
        int flags = withColors | (composerImpl.changedInstance(contentBuilder) ? 0x100 : 0x80);
        if(composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 0x92)) {
            if((defaults & 1) != 0) {
                modifier = Modifier.empty;
            }
            if((defaults & 2) != 0) {
                colors = defaultColors;
            }
            // contentBuilder and the resolved colors go into a ButtonContent held as a
            // ComposedLambda under a fixed key, and that lambda is what ButtonLayout runs.
            ComposedLambda content = ComposeHelpers.rememberLambda(-250345048, new ButtonContent(0, contentBuilder, colors), composerImpl);
            // Repacks flags into ButtonLayout's parameter order. The colors slot (bits 4-6) shifts
            // down three into bits 1-3, the modifier slot (bits 1-3) shifts up three into bits
            // 4-6, and 0x180 fills the content slot. Example: colors changed (0x20) becomes 4, and
            // modifier unchanged (2) becomes 0x10.
            unnamed.ButtonScaffold.ButtonLayout(colors, modifier, content, composerImpl, (((flags >> 3) & 14) | 0x180) | ((flags << 3) & 0x70));
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.block = new RestartLambda(modifier, colors, contentBuilder, changed, defaults);
        }
    }

    /**
     * Six two-bit slots three bits apart, filled as in ButtonLayout: text 6, selected 0x30, colors
     * 0x180, modifier 0xC00, icon 0x6000 and onClick 0x30000. The body is skipped only when bit 0
     * is clear and every slot has its unchanged bit set.
     */
    public static final void LabeledButton(String text, boolean selected, ButtonColors colors, Modifier modifier, Function3 icon, Function0 onClick, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-2001167027);
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= composerImpl.changedFlag(selected) ? 0x20 : 16;
        }
        if((changed & 0x180) == 0) {
            dirty |= (composerImpl.changed(colors) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composerImpl.changedInstance(icon) ? 0x4000 : 0x2000);
        }
        if((changed & 0x30000) == 0) {
            dirty |= (composerImpl.changedInstance(onClick) ? 0x20000 : 0x10000);
        }
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            VerticalAlignment alignment = ButtonDefaults.alignment;
            float horizontalPadding = ButtonDefaults.horizontalPadding;
            TemplateLeft arrangement = new TemplateLeft(horizontalPadding, new IllegalStateHelper(16));
            // The click handler is recreated only when the selection or the callback changed.
            int invalid = ((dirty & 0x70) == 0x20 ? 1 : 0) | ((dirty & 0x70000) == 0x20000 ? 1 : 0);
            // The test above matches only the exact changed value, 0x20 or 0x20000; a slot filled
            // with both bits does not recreate the handler.
            Object clickHandler = composerImpl.rememberedValue();
            // Composers.empty is the value of a slot with nothing remembered yet, so the first
            // composition always creates the handler.
            if(invalid != 0 || clickHandler == Composers.empty) {
                clickHandler = new LabeledButtonClick(selected, onClick, 0);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The caller's modifier is made selectable with selected, text and the remembered
            // handler. It then gets defaultSize, the size bounds 112, 48, 280 and 48, and
            // horizontal padding of horizontalPadding.
            Modifier rowModifier = ScopeUtils.padding(SizeModifiers.sizeIn(ClickableSurface.selectable(modifier, selected, text, null, (Function0)clickHandler, 12).then(SizeModifiers.defaultSize), 112.0f, 48.0f, 280.0f, 48.0f), horizontalPadding, 0.0f, 2);
            Layout rowPolicy = BoxLayout.measurePolicy(arrangement, alignment, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKey);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ScopeUtils.materialize(composerImpl, rowModifier);
            NodeConstructor factory = ComposeNodeKeys.factory;
            composerImpl.startNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            }
            else {
                composerImpl.useNode();
            }
            // The setters are kept in locals because the optional icon node below is configured
            // with the same ones.
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeSetter.update(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeNodeSetter.update(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposeNodeSetter.update(composerImpl, setCompositeKeyHash, keyHash);
            HashUpdater applyHash = ComposeNodeKeys.applyHash;
            ComposeNodeSetter.updateHash(composerImpl, applyHash);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposeNodeSetter.update(composerImpl, setModifier, materialized);
            // The two branches open groups with distinct keys, so toggling icon between null and
            // non-null swaps one group for the other instead of reusing it.
            if(icon == null) {
                composerImpl.startGroup(-1597947094);
                composerImpl.endGroup(false);
            }
            else {
                composerImpl.startGroup(-1597947093);
                float iconPadding = ButtonDefaults.iconPadding;
                Modifier iconModifier = SizeModifiers.padding(Modifier.empty, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                BoxPolicy boxPolicy = BoxMeasure.measurePolicy(LegacyBackend.centerAlignment, false);
                int iconKeyHash = Long.hashCode(composerImpl.compoundKey);
                CompositionLocalMap iconLocalMap = composerImpl.currentLocalMap();
                Modifier iconMaterialized = ScopeUtils.materialize(composerImpl, iconModifier);
                composerImpl.startNode();
                if(composerImpl.inserting) {
                    composerImpl.createNode(factory);
                }
                else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.update(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeNodeSetter.update(composerImpl, setLocalMap, iconLocalMap);
                CompositionHelpers.applyCompositeKey(iconKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyHash);
                ComposeNodeSetter.update(composerImpl, setModifier, iconMaterialized);
                // Icon and label colors are both picked by selected, from the selected or
                // unselected pair in colors.
                long iconColor = selected ? colors.iconColor : colors.unselectedIconColor;
                icon.invoke(new ColorValue(iconColor), composerImpl, 0);
                // The first endGroup closes the icon's node, the second the branch group opened
                // above.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            long textColor = selected ? colors.contentColor : colors.unselectedContentColor;
            int textAlign = ButtonDefaults.textAlign;
            long fontSize = ButtonDefaults.fontSize;
            FontWeightValue fontWeight = ButtonDefaults.fontWeight;
            long lineHeight = ButtonDefaults.lineHeight;
            long letterSpacing = ButtonDefaults.letterSpacing;
            LabelStyle style = new LabelStyle(textColor, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, null, 16613240);
            // (dirty & 14) passes the text slot through unchanged, since text is the first
            // argument here as well.
            ClickableSurface.label(text, new BorderElement(1.0f, true), style, 0, false, 1, 0, composerImpl, (dirty & 14) | 0x180000, 952);
            // Closes the row node started before the icon branch.
            composerImpl.endGroup(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            // The restart block captures all six arguments and the caller's changed flags.
            scope.block = new LabeledButtonRestart(text, selected, colors, modifier, icon, onClick, changed);
        }
    }
}
