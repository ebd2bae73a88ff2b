package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.interop.copyAlpha
import unnamed.interop.keyboardActions
import unnamed.interop.keyboardOptions
import unnamed.interop.solidColor
import unnamed.interop.switch
import unnamed.interop.textUnit

/*
 * Compose pieces under the names SettingsComposables uses: thin adapters handing on to Compose
 * (layout policies, node setters, modifiers, colours, text-field options, the Switch).
 */

/** Compose's LocalContext under the name SettingsComposables uses. */
object AndroidCompositionLocals {
    @JvmField val LocalContext: CompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
}

/** Kotlin's equality check and Compose's Modifier.clickable under the name SettingsComposables uses. */
object ComposeUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its default mask: bit 0 leaves it enabled. */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): ComposeModifier =
        unnamed.interop.clickable(modifier.r(), mask and 1 != 0 || enabled, onClickLabel) { onClick.invoke() }
}

/** A composition local whose value the composer hands out wrapped (ComposerImpl.consume(LocalAdapter)). */
open class LocalAdapter(@JvmField val real: CompositionLocal<*>, private val wrapper: (Any?) -> Any?) {
    fun wrap(value: Any?): Any? = wrapper(value)
}

/** Compose's FocusManager under the name SettingsComposables uses. */
class NavController(@JvmField val real: FocusManager)

/** Compose's LocalFocusManager and LocalDensity under the names SettingsComposables and ScreenComposables use. */
object CompositionLocals {
    @JvmField val LocalNavController = LocalAdapter(androidx.compose.ui.platform.LocalFocusManager) { NavController(it as FocusManager) }

    /** LocalDensity, handed out as a DensityScope */
    @JvmField val LocalDensity = LocalAdapter(androidx.compose.ui.platform.LocalDensity) { DensityScope(it as androidx.compose.ui.unit.Density) }
}

/** material3's LocalColorScheme under the name SettingsComposables uses: hands out a ColorScheme. */
class ColorSchemeLocal : LocalAdapter(ColorSchemes.realLocal(), { ColorScheme(it as androidx.compose.material3.ColorScheme) })

/** material3's ColorScheme under the name SettingsComposables uses: the colours it reads, packed. */
class ColorScheme(real: androidx.compose.material3.ColorScheme) {
    @JvmField val surface: Long = real.surface.value.toLong()
}

/** Compose's ComposeUiNode factory and setters under the names SettingsComposables uses (see ls). */
object ComposeUiNodeCompanion {
    @JvmField val CONSTRUCTOR: NodeConstructor = ls.b
    @JvmField val SET_MEASURE_POLICY: NodeSetter = ls.e
    @JvmField val SET_LOCALS: NodeSetter = ls.d
    @JvmField val SET_KEY_HASH: NodeSetter = ls.f
    @JvmField val SET_MODIFIER: NodeSetter = ls.c
    @JvmField val INIT_KEY_HASH: KeyHashInitializer = ls.g
}

/** Updater.set of the composite key hash and the per-composition node action, in one call. */
object UpdaterHelper {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer, init: KeyHashInitializer) {
        Updater.set(composer, setter, hash)
        Updater.initKeyHash(composer2, init)
    }
}

/** Compose's columnMeasurePolicy under the name SettingsComposables uses (see ColumnPolicy). */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: VerticalArrangement, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnPolicy.rememberPolicy(arrangement, alignment, composer, changed)
}

/** Compose's rowMeasurePolicy under the name SettingsComposables uses (see RowPolicy). */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowPolicy.rememberRow(arrangement, alignment, composer, changed)
}

/** Compose's Arrangement.Top / Start and Modifier.clip under the name SettingsComposables uses. */
object LayoutUtils {
    @JvmField val TOP: VerticalArrangement = re(Arrangement.Top)
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: Shape): ComposeModifier = unnamed.interop.clip(modifier.r(), shape)
}

/** Compose's Modifier.alpha under the name SettingsComposables uses. */
object DrawModifiers {
    @JvmStatic fun alpha(modifier: androidx.compose.ui.Modifier, alpha: Float): ComposeModifier = unnamed.interop.alpha(modifier.r(), alpha)
}

/** Compose's RectangleShape and Modifier.selectable under the names SettingsComposables uses. */
object ModifierExtras {
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape
    @JvmStatic
    fun selectable(modifier: androidx.compose.ui.Modifier, selected: Boolean, role: OnToggle, onClick: Function0<*>): ComposeModifier =
        unnamed.interop.selectable(modifier.r(), selected, role.value) { onClick.invoke() }
}

/** Compose's Role (its value: Switch 2, RadioButton 3 ...) boxed, under the name SettingsComposables uses. */
class OnToggle(@JvmField val value: Int)

/** Compose's Color constants and copy(alpha), packed, under the name SettingsComposables uses. */
object Colors {
    @JvmField val WHITE: Long = jm0.f(0xFFFFFFFFL)
    @JvmField val TRANSPARENT: Long = jm0.f(0L)
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = copyAlpha(color, alpha)
}

/** Compose's Modifier.semantics under the name SettingsComposables uses. */
object Semantics {
    @JvmStatic
    fun semantics(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, block: Function1<*, *>): ComposeModifier =
        unnamed.interop.semantics(modifier.r(), mergeDescendants, block)
}

/** Kotlin's string template of an int between two strings, under the name SettingsComposables uses. */
object StringUtils {
    @JvmStatic fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

/** Compose's ColumnScopeInstance under the name SettingsComposables uses (the scope of a column's AnimatedVisibility). */
object SurfaceDefaults {
    @JvmField val colors: ColumnScope = ColumnScopeHolder.INSTANCE
}

/** remember { MutableInteractionSource() } under the name SettingsComposables uses. */
object ClickableActions {
    @JvmStatic
    fun remember(composer: Composer): ClickableAction {
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = ClickableAction(MutableInteractionSource())
            composer.updateRememberedValue(value)
        }
        return value as ClickableAction
    }
}

/** A remembered MutableInteractionSource under the name SettingsComposables uses. */
class ClickableAction(@JvmField val source: MutableInteractionSource)

/** Compose's TextStyle (colour, font size, weight, family, letter spacing) under the name SettingsComposables uses. */
class TextStyle(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, a: Int, b: Long, c: Any?, mask: Int) {
    @JvmField val real = androidx.compose.ui.text.TextStyle(
        color = unnamed.interop.color(color), fontSize = textUnit(fontSize), fontWeight = fontWeight?.let { MaterialText.weight(it) },
        fontFamily = fontFamily?.let { MaterialText.family(it) }, letterSpacing = textUnit(letterSpacing),
    )
}

/** Compose's SolidColor brush under the name SettingsComposables uses. */
class SolidBrush(color: Long) {
    @JvmField val real = solidColor(color)
}

/** Compose's KeyboardOptions(imeAction) under the name SettingsComposables uses. */
class KeyboardOptions(imeAction: Int, mask: Int) {
    @JvmField val real = keyboardOptions(imeAction)
}

/** Compose's KeyboardActions(onDone) under the name SettingsComposables uses. */
class KeyboardActions(onDone: Function1<*, *>, other: Any?, mask: Int) {
    @JvmField val real = keyboardActions(onDone)
}

/** material3's SwitchColors (checked, unchecked, disabled-checked, disabled-unchecked: thumb, track, border, icon) under the name SettingsComposables uses. */
class SwitchColors(vararg colors: Long) {
    @JvmField val real = colors.map { unnamed.interop.color(it) }.let {
        androidx.compose.material3.SwitchColors(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11],
            it[12], it[13], it[14], it[15])
    }
}

/** material3's Switch under the name SettingsComposables uses. */
object ToggleSwitch {
    @Composable
    @JvmStatic
    fun Switch(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, colors: SwitchColors) =
        switch(checked, onCheckedChange as Function1<*, *>?, enabled, colors.real)
}
