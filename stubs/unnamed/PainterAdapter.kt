package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Stand-in for Compose's Painter: draws the real painter. */
class PainterAdapter(@JvmField val real: Painter) : ImagePainter() {
    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun DrawScope.onDraw() {
        with(real) { draw(size) }
    }
}
