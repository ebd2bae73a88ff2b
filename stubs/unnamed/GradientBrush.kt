package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import unnamed.interop.linearGradient

/** Stand-in for Compose's LinearGradient brush; colors are boxed BoxedColor colours. */
class GradientBrush(colors: List<*>, @Suppress("UNUSED_PARAMETER") stops: List<*>?, start: Long, end: Long) : ShaderBrush() {
    /**
     * Stops are ignored; Compose's LinearGradient positions colours by them.
     */
    private val real = linearGradient(colors.map { (it as BoxedColor).a }, start, end) as ShaderBrush

    override fun createShader(size: Size): Shader = real.createShader(size)
}
