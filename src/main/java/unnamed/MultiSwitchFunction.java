/*
 * Packs many unrelated two-argument callbacks into one class, chosen by the fixed kind value:
 * invoke casts first and second to the types its case expects and returns that case's result.
 * Cases unwrap holder values, build ordered lists of saved values through Savers for a ValueCell
 * scope, draw version info, forward to Animatable callbacks, and step through Item sequences as a
 * counter, a finder or a collector. Passing the wrong argument type for the chosen case throws
 * ClassCastException.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;

public final class MultiSwitchFunction implements Callback2 {
    /**
     * Set once by a constructor; values 0 to 23 pick a named case, and any other value, negative
     * included, runs the default collector case.
     */
    public final int kind;

    // The single-argument constructor always selects case 15; its argument is ignored.
    public MultiSwitchFunction(int ignored) {
        kind = 15;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Starting as first lets case 22 hand back its accumulator unchanged for items that are
        // not ElementNode.
        Object result = first;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Integer boxed = null;
        // Still null when case 23 reads it, so that case yields null for items that are not
        // ElementNode.
        Object found = null;
        switch (kind) {
            // Cases 0 to 3, like 5, 9, 10 and 12, ignore first and return the value held by
            // second.
            case 0:
                return ((BooleanHolder) second).value;
            case 1:
                return ((IntHolder) second).value;
            case 2:
                return ((LongHolder) second).value;
            case 3:
                return ((StringHolder) second).value;
            // Saves nine paragraph settings into a list in fixed order; int and long fields are
            // wrapped in value objects first so each saver gets its own type. Moving an entry
            // shifts the index of every later one.
            case 4:
                {
                    Object[] values = new Object[9];
                    ValueCell scope = (ValueCell) first;
                    Parameters parameters = (Parameters) second;
                    int alignment = parameters.alignment;
                    values[0] = Savers.save(new AlignmentValue(alignment), Savers.alignmentSaver, scope);
                    int direction = parameters.direction;
                    values[1] = Savers.save(new DirectionValue(direction), Savers.directionSaver, scope);
                    long lineHeight = parameters.lineHeight;
                    values[2] = Savers.save(new UnitValue(lineHeight), Savers.unitSaver, scope);
                    Indent indent = parameters.indent;
                    values[3] = Savers.save(indent, Savers.indentSaver, scope);
                    values[4] = Savers.save(parameters.platformStyle, ExtraSavers.platformStyleSaver, scope);
                    LineHeightSpec lineHeightSpec = parameters.lineHeightSpec;
                    values[5] = Savers.save(lineHeightSpec, Savers.lineHeightSpecSaver, scope);
                    int weight = parameters.weight;
                    values[6] = Savers.save(new WeightValue(weight), ExtraSavers.weightSaver, scope);
                    int hyphenation = parameters.hyphenation;
                    values[7] = Savers.save(new HyphenationValue(hyphenation), Savers.hyphenationSaver, scope);
                    values[8] = Savers.save(parameters.motion, ExtraSavers.motionSaver, scope);
                    return Lists.listOf(values);
                }
            case 5:
                return ((DoubleHolder) second).value;
            case 6:
                {
                    // Each field is saved into a local before the array is filled, but indices 0
                    // to 13 follow the order in which the fields are read.
                    Object[] values = new Object[14];
                    ValueCell scope = (ValueCell) first;
                    Appearance appearance = (Appearance) second;
                    long color = appearance.foreground.getColor();
                    ColorValue colorValue = new ColorValue(color);
                    ValueSaver colorSaver = Savers.colorSaver;
                    Object savedColor = Savers.save(colorValue, colorSaver, scope);
                    long fontSize = appearance.fontSize;
                    UnitValue fontSizeValue = new UnitValue(fontSize);
                    ValueSaver unitSaver = Savers.unitSaver;
                    Object savedFontSize = Savers.save(fontSizeValue, unitSaver, scope);
                    WeightLevel weightLevel = appearance.weightLevel;
                    Object savedWeightLevel = Savers.save(weightLevel, Savers.weightLevelSaver, scope);
                    Object savedStyle = Savers.save(appearance.style, Savers.styleSaver, scope);
                    Object savedSynthesis = Savers.save(appearance.synthesis, Savers.synthesisSaver, scope);
                    // Slot 5 always holds -1 rather than anything taken from appearance, and slot
                    // 6 stores featureSettings unsaved.
                    Integer placeholder = -1;
                    String featureSettings = appearance.featureSettings;
                    long letterSpacing = appearance.letterSpacing;
                    Object savedLetterSpacing = Savers.save(new UnitValue(letterSpacing), unitSaver, scope);
                    Object savedBaselineShift = Savers.save(appearance.baselineShift, Savers.baselineShiftSaver, scope);
                    Object savedTransform = Savers.save(appearance.transform, Savers.transformSaver, scope);
                    LocaleSet localeSet = appearance.localeSet;
                    Object savedLocaleSet = Savers.save(localeSet, Savers.localeSetSaver, scope);
                    long background = appearance.background;
                    Object savedBackground = Savers.save(new ColorValue(background), colorSaver, scope);
                    Object savedDecoration = Savers.save(appearance.decoration, Savers.decorationSaver, scope);
                    ShadowSpec shadow = appearance.shadow;
                    Object savedShadow = Savers.save(shadow, Savers.shadowSaver, scope);
                    values[0] = savedColor;
                    values[1] = savedFontSize;
                    values[2] = savedWeightLevel;
                    values[3] = savedStyle;
                    values[4] = savedSynthesis;
                    values[5] = placeholder;
                    values[6] = featureSettings;
                    values[7] = savedLetterSpacing;
                    values[8] = savedBaselineShift;
                    values[9] = savedTransform;
                    values[10] = savedLocaleSet;
                    values[11] = savedBackground;
                    values[12] = savedDecoration;
                    values[13] = savedShadow;
                    return Lists.listOf(values);
                }
            case 7:
                {
                    // Saves four appearances with the one appearanceSaver, in the order normal,
                    // focused, hovered, pressed.
                    Object[] values = new Object[4];
                    ValueCell scope = (ValueCell) first;
                    Borders borders = (Borders) second;
                    Appearance normal = borders.normal;
                    ObjectSaver appearanceSaver = Savers.appearanceSaver;
                    values[0] = Savers.save(normal, appearanceSaver, scope);
                    values[1] = Savers.save(borders.focused, appearanceSaver, scope);
                    values[2] = Savers.save(borders.hovered, appearanceSaver, scope);
                    values[3] = Savers.save(borders.pressed, appearanceSaver, scope);
                    return Lists.listOf(values);
                }
            case 8:
                {
                    Object[] values = new Object[2];
                    ValueCell scope = (ValueCell) first;
                    Pair pair = (Pair) second;
                    // pair.first goes in as is; only the int offset passes through a saver.
                    values[0] = pair.first;
                    int offset = pair.offset;
                    values[1] = Savers.save(new OffsetValue(offset), ExtraSavers.offsetSaver, scope);
                    return Lists.listOf(values);
                }
            case 9:
                return ((OffsetValue) second).value;
            case 10:
                return ((WeightValue) second).value;
            case 11:
                {
                    Object[] values = new Object[2];
                    ValueCell scope = (ValueCell) first;
                    Attributes attributes = (Attributes) second;
                    int attributeValue = attributes.attributeValue;
                    values[0] = Savers.save(new Attribute(attributeValue), ExtraSavers.attributeSaver, scope);
                    // extra is stored unsaved next to the saved attribute.
                    values[1] = attributes.extra;
                    return Lists.listOf(values);
                }
            case 12:
                return ((Attribute) second).value;
            case 13:
                return ((Measurable) second).state.measure();
            case 14:
                return ((Supplier) second).reference.get();
            case 15:
                {
                    // The only case that reads first as a Composer; second is ignored, and Unit is
                    // returned after drawing the version info.
                    Composer composer = (Composer) first;
                    SettingsComposables.showVersionInfo(composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                return ((FocusState) second).owner.modifierState.getValue();
            case 17:
                // Cases 17 to 20 pass second, which must be an Integer, to one of four Animatable
                // callbacks and return their result.
                return ((Animatable) first).onStart((Integer) second);
            case 18:
                return ((Animatable) first).onStop((Integer) second);
            case 19:
                return ((Animatable) first).onFinish((Integer) second);
            case 20:
                return ((Animatable) first).onCancel((Integer) second);
            case 21:
                {
                    OffsetLayer offsetLayer = (OffsetLayer) second;
                    // Passes the layout node's size and whether the orientation is Vertical.
                    return Lists.wrap(offsetLayer.layoutNode.size(), offsetLayer.orientation.getValue() == Orientation.Vertical);
                }
            case 22:
                {
                    // Counting step: for an ElementNode, an Integer accumulator n gives n + 1, or
                    // the item itself when n is 0, while a non-Integer accumulator counts as 1 and
                    // gives 2; for example, 3 becomes 4.
                    Item item = (Item) second;
                    if (item instanceof ElementNode) {
                        if (first instanceof Integer) {
                            boxed = (Integer) first;
                            found = boxed;
                        }
                        int intValue;
                        if (found != null) {
                            intValue = boxed;
                        } else {
                            intValue = 1;
                        }
                        result = intValue == 0 ? item : Integer.valueOf(intValue + 1);
                    }
                    return result;
                }
            case 23:
                {
                    Item item = (Item) second;
                    // Returns the item itself when it is an ElementNode, else null.
                    return item instanceof ElementNode ? (ElementNode) item : found;
                }
            default:
                {
                    // Appends each ElementNode to collector: Unit goes into values and the node
                    // into nodes at index count, then count grows by one; both arrays need room at
                    // that index or the write throws ArrayIndexOutOfBoundsException.
                    Collector collector = (Collector) first;
                    Item item = (Item) second;
                    if (item instanceof ElementNode) {
                        ElementNode elementNode = (ElementNode) item;
                        Modifier modifier = collector.modifier;
                        Trace.beginSection(null);
                        Object[] values = collector.values;
                        int index = collector.count;
                        values[index] = unit;
                        ElementNode[] nodes = collector.nodes;
                        collector.count = index + 1;
                        nodes[index] = elementNode;
                    }
                    return collector;
                }
        }
    }

    /**
     * marker is never read; it only separates this constructor's signature from the single-int
     * one.
     */
    public MultiSwitchFunction(byte marker, int kind) {
        this.kind = kind;
    }
}
