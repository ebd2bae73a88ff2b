package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.interop.roundedCorners

/** The one stand-in for Compose's Shape under every name the app's files use: hands on to the real shape. */
class ShapeImpl(real: Shape) : CornerShape(real), OutlineShape, RoundedCornerShape, RoundedShape, RectShape, PlainShape {
    override fun equals(other: Any?) = other is ShapeImpl && other.real == real
    override fun hashCode() = real.hashCode()
}

object OutlineShapes {
    /** RectangleShape */
    @JvmField val DEFAULT = ShapeImpl(RectangleShape)
}

object ShapeDefaults {
    /** RectangleShape */
    @JvmField val rectangle = OutlineShapes.DEFAULT

    /** RectangleShape */
    @JvmField val RECTANGLE: RectShape = OutlineShapes.DEFAULT
}

object CornerShapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun create(radius: Float) = ShapeImpl(roundedCorners(radius))

    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun of(radius: Float) = create(radius)

    /** CircleShape, the shape RoundedCornerShape's file starts with */
    @JvmField val defaultShape: CornerShape = ShapeImpl(androidx.compose.foundation.shape.CircleShape)
}

object Shapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun rounded(radius: Float) = CornerShapes.create(radius)

    /** CircleShape */
    @JvmField val circle = ShapeImpl(androidx.compose.foundation.shape.CircleShape)
}
