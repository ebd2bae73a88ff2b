package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Stand-in for Compose's Modifier under the name TaggedPolicy's composables use: wraps the real one. */
open class UiModifier(@JvmField val real: Modifier) {
    fun then(other: UiModifier): UiModifier = UiModifier(real.then(other.real))
}

/** Stand-in for the empty Modifier under the name the app uses. */
object EmptyUiModifier : UiModifier(Modifier)

/** Stand-in for Compose's default icon size under the name the app uses. */
object IconDimensions {
    const val DEFAULT_SIZE = 24f
}

/** Stand-in for a DrawScope callback under the name the app uses. */
fun interface DrawCallback {
    fun draw(scope: DrawScope)
}

/** Stand-in for a background with a shape and a lazily read colour (ColorProducer) under the name the app uses. */
class ShapedBackground(@JvmField val kind: Int, @JvmField val shape: OutlineShape, @JvmField val color: ColorSupplier)

/** Stand-in for Compose's ColorProducer over a property reference under the name the app uses. */
class ColorSupplier(@JvmField val reference: StateValueReference) {
    fun color(): Long = (reference.get() as ColorValue).value
}

/** Stand-in for a property reference to a State's value under the name the app uses. */
class StateValueReference(
    @JvmField val arity: Int, @JvmField val flags: Int, @JvmField val owner: Class<*>,
    @JvmField val receiver: Any?, @JvmField val name: String, @JvmField val signature: String,
) {
    fun get(): Any? = (receiver as androidx.compose.runtime.State<*>).value
}

/** Stand-in for material3's indicator-line modifier under the name the app uses: the bottom line in the state's colour. */
class IndicatorLineModifier(enabled: Boolean, isError: Boolean, interactionSource: FlowSource, colors: FieldColors, shape: OutlineShape) :
    UiModifier(Modifier.drawBehind {
        val color = when {
            !enabled -> colors.disabledIndicatorColor
            isError -> colors.errorIndicatorColor
            else -> colors.unfocusedIndicatorColor
        }
        val y = size.height - 0.5f.dp.toPx()
        drawLine(Color(color.toULong()), Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
    })

internal fun backgroundOf(modifier: UiModifier, background: ShapedBackground): UiModifier =
    UiModifier(modifier.real.drawBehind {
        drawOutline(background.shape.createOutline(size, layoutDirection, this), Color(background.color.color().toULong()))
    })

internal fun drawBehindOf(modifier: UiModifier, callback: DrawCallback): UiModifier =
    UiModifier(modifier.real.drawBehind { callback.draw(this) })
