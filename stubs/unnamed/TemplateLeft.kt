package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import unnamed.interop.spacedBy
import unnamed.interop.spacedByHorizontal

/**
 * Stand-in for Compose's spaced horizontal arrangement (Arrangement.spacedBy with an alignment)
 * under a name the app's files use; the alignment lambda's kinds all align to the start.
 */
open class TemplateLeft(space: Float, @JvmField val alignment: IllegalStateHelper) : Arrangement.Horizontal by spacedByHorizontal(space)

/** The same spaced arrangement under another name the app's files use. */
class TextPolicy(space: Float, alignment: IllegalStateHelper) : TemplateLeft(space, alignment)

/**
 * Stand-in for Compose's spaced vertical arrangement (Arrangement.spacedBy with an alignment) under
 * a name the app's files use; the alignment lambda's kinds all align to the start (top).
 */
class SpacedArrangement(space: Float, @JvmField val alignment: IllegalStateHelper) : re(spacedBy(space, Alignment.Top))
