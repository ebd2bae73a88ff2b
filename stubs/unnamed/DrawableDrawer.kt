package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/** Stand-in for a drawable-drawing DrawScope callback under the name the app uses: draws the drawable over the whole area. */
class DrawableDrawer(private val drawable: Drawable, private val kind: Int) : DrawCallback {
    override fun draw(scope: DrawScope) {
        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        scope.drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}
