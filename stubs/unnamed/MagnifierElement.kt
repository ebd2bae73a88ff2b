package unnamed

import androidx.compose.foundation.magnifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

/** Stand-in for Compose foundation's magnifier element: hands on to the real Modifier.magnifier (style: the defaults). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MagnifierElement(sourceCenter: Animator, magnifierCenter: Animator?, style: MagnifierStyle) :
    Mod(androidx.compose.ui.Modifier.magnifier(sourceCenter as Density.() -> Offset, magnifierCenter as (Density.() -> Offset)?))
