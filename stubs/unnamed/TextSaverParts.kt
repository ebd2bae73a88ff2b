package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/*
 * Stand-ins for the Compose pieces MultiSwitchFunction's library cases name: ui-text's savers of
 * ParagraphStyle, SpanStyle and TextLinkStyles (the styles unpacked into the fields the savers read,
 * value-class boxes, the savers themselves), value holders, and a modifier fold's items and collector.
 */

/** Compose's Saver under the names MultiSwitchFunction uses (ObjectSaver is the one implementation). */
interface ValueSaver : Saver<Any, Any>

/** A Compose Saver: the real saver, where Compose serves one, of the real value behind a stand-in; else that value as it is. */
class ObjectSaver(private val real: Saver<Any, Any>?) : ValueSaver {
    override fun SaverScope.save(value: Any): Any? {
        val v = when (value) {
            is SavedValue -> value.real
            is ColorValue -> Color(value.value.toULong())
            is UnitValue -> value.getReal()
            else -> value
        } ?: return false
        return if (real == null) v else with(real) { save(v) }
    }

    override fun restore(value: Any): Any? = if (real == null) value else real.restore(value)
}

/** A stand-in holding a real Compose value. */
interface SavedValue {
    val real: Any?
}

/** A TextUnit as the packed long the app's code passes. */
internal fun packed(unit: TextUnit): Long = when (unit.type) {
    TextUnitType.Sp -> TextUnits.create(0x100000000L, unit.value)
    TextUnitType.Em -> TextUnits.create(0x200000000L, unit.value)
    else -> 0L
}

/** Compose's TextIndent. */
class Indent(override val real: TextIndent?) : SavedValue {
    companion object { @JvmField val DEFAULT = Indent(TextIndent.None) }
}

/** Compose's LineHeightStyle. */
class LineHeightSpec(override val real: LineHeightStyle?) : SavedValue {
    companion object { @JvmField val DEFAULT = LineHeightSpec(LineHeightStyle.Default) }
}

/** Compose's FontWeight. */
class WeightLevel(override val real: FontWeight?) : SavedValue {
    companion object { @JvmField val DEFAULT = WeightLevel(FontWeight.Normal) }
}

/** Compose's LocaleList. */
class LocaleSet(override val real: LocaleList?) : SavedValue {
    companion object { @JvmField val DEFAULT = LocaleSet(LocaleList.current) }
}

/** Compose's Shadow. */
class ShadowSpec(override val real: Shadow?) : SavedValue {
    companion object { @JvmField val DEFAULT = ShadowSpec(Shadow.None) }
}

/** Boxed value-class values (TextAlign, TextDirection, Hyphens, LineBreak, and two more) by their Int value. */
class AlignmentValue(@JvmField val value: Int)
class DirectionValue(@JvmField val value: Int)
class HyphenationValue(@JvmField val value: Int)
class WeightValue(@JvmField val value: Int)
class Attribute(@JvmField val value: Int)

/** An attribute value and what goes with it, as a saver reads them. */
class Attributes(@JvmField val attributeValue: Int, @JvmField val extra: Any?)

/** Value holders whose savers keep the value. */
class BooleanHolder(@JvmField var value: Boolean)
class LongHolder(@JvmField var value: Long)
class StringHolder(@JvmField var value: String?)
class DoubleHolder(@JvmField var value: Double)

/** Compose's ParagraphStyle, unpacked into the fields its saver reads. */
class Parameters(real: ParagraphStyle) {
    @JvmField val alignment = real.textAlign.hashCode()
    @JvmField val direction = real.textDirection.hashCode()
    @JvmField val lineHeight = packed(real.lineHeight)
    @JvmField val indent = Indent(real.textIndent)
    @JvmField val platformStyle: Any? = real.platformStyle
    @JvmField val lineHeightSpec = LineHeightSpec(real.lineHeightStyle)
    @JvmField val weight = real.lineBreak.hashCode()
    @JvmField val hyphenation = real.hyphens.hashCode()
    @JvmField val motion: Any? = real.textMotion
}

/** A SpanStyle's colour (its foreground), packed. */
class Foreground(val color: Long)

/** Compose's SpanStyle, unpacked into the fields its saver reads. */
class Appearance(override val real: SpanStyle) : SavedValue {
    @JvmField val foreground = Foreground(real.color.value.toLong())
    @JvmField val fontSize = packed(real.fontSize)
    @JvmField val weightLevel = WeightLevel(real.fontWeight)
    @JvmField val style: Any? = real.fontStyle
    @JvmField val synthesis: Any? = real.fontSynthesis
    @JvmField val featureSettings = real.fontFeatureSettings
    @JvmField val letterSpacing = packed(real.letterSpacing)
    @JvmField val baselineShift: Any? = real.baselineShift
    @JvmField val transform: Any? = real.textGeometricTransform
    @JvmField val localeSet = LocaleSet(real.localeList)
    @JvmField val background = real.background.value.toLong()
    @JvmField val decoration: Any? = real.textDecoration
    @JvmField val shadow = ShadowSpec(real.shadow)
}

/** Compose's TextLinkStyles: the style of a link when normal, focused, hovered and pressed. */
class Borders(real: TextLinkStyles) {
    @JvmField val normal = real.style?.let(::Appearance)
    @JvmField val focused = real.focusedStyle?.let(::Appearance)
    @JvmField val hovered = real.hoveredStyle?.let(::Appearance)
    @JvmField val pressed = real.pressedStyle?.let(::Appearance)
}

/** The savers with no served counterpart: the value is kept as it is. */
object ExtraSavers {
    @JvmField val platformStyleSaver = ObjectSaver(null)
    @JvmField val weightSaver = ObjectSaver(null)
    @JvmField val motionSaver = ObjectSaver(null)
    @JvmField val offsetSaver = ObjectSaver(null)
    @JvmField val attributeSaver = ObjectSaver(null)
}

/** A measurement a saver reads by measuring. */
interface Measurement {
    fun measure(): Any?
}

/** What holds a measurement. */
class Measurable(@JvmField val state: Measurement)

/** What holds a reference to a value. */
class Supplier(@JvmField val reference: java.lang.ref.Reference<*>)

/** Compose's Modifier.Element and its node-producing kind, as a modifier fold meets them. */
interface Item
interface ElementNode : Item

/** A modifier fold's collector: the element nodes met, with a value for each, from count on. */
class Collector(@JvmField val modifier: Modifier?, @JvmField val values: Array<Any?>, @JvmField val nodes: Array<ElementNode?>) {
    @JvmField var count = 0
}
