package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/** A boxed app colour (ColorValue) as Compose's Color. */
fun ColorValue.toColor(): Color = Color(value.toULong())

/** The colours of a list of ColorValue, boxed as Compose Colors. */
fun boxAll(colors: List<*>): List<Color> = colors.map { (it as ColorValue).toColor() }

/**
 * Stand-in for Compose's ShaderBrush under the name the app uses: subclasses create the shader for
 * a packed size (width bits high, height bits low).
 */
abstract class ShaderFactory : ShaderBrush() {
    abstract fun createShader(size: Long): Shader

    override fun createShader(size: Size): Shader =
        createShader((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}

/** Stand-in for Compose's RadialGradient brush under the name the app uses: boxed colours, packed centre. */
class RadialGradientSpec(
    @JvmField val colors: List<*>,
    @JvmField val offsets: List<Float>?,
    @JvmField val center: Long,
    @JvmField val radius: Float,
) : ShaderFactory() {
    override fun createShader(size: Long): Shader {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val x = Float.fromBits((center shr 32).toInt())
        val y = Float.fromBits(center.toInt())
        val centre = if (x.isNaN() || y.isNaN()) Offset(width / 2, height / 2) else Offset(x, y)
        val r = if (radius == Float.POSITIVE_INFINITY) minOf(width, height) / 2 else radius
        return RadialGradientShader(centre, r, colors.map { (it as ColorValue).toColor() }, offsets, TileMode.Clamp)
    }
}
