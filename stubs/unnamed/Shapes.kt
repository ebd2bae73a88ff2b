package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.interop.roundedCorners

/** Stand-in for Compose's Shape under a name the decompiled files use: hands on to the real shape. */
open class OutlineShape(@JvmField val real: Shape) : Shape by real

/** Stand-in for Compose's RoundedCornerShape under the name the decompiled files use. */
class RoundedCornerShape(real: Shape) : OutlineShape(real)

object OutlineShapes {
    /** RectangleShape */
    @JvmField val DEFAULT = OutlineShape(RectangleShape)
}

object CornerShapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun create(radius: Float) = RoundedCornerShape(roundedCorners(radius))
}
