package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/** Stand-in for Compose's EnterTransition under a name the app's files use: holds the real one. */
class ShapeHolder(@JvmField val real: EnterTransition)

/** Stand-in for Compose's ExitTransition under a name the app's files use: holds the real one. */
class ColorsHolder(@JvmField val real: ExitTransition)

/** Stand-in for the default transitions of AnimatedVisibility in a Column under a name the app's files use. */
object TransitionDefaults {
    /** IntOffset.VectorConverter */
    @JvmField val converter = VectorConverter(IntOffset.VectorConverter)

    /** fadeIn() + expandVertically() */
    @JvmStatic
    fun defaultShape() = ShapeHolder(fadeIn() + expandVertically())

    /** fadeOut() + shrinkVertically() */
    @JvmStatic
    fun defaultColors() = ColorsHolder(fadeOut() + shrinkVertically())
}
