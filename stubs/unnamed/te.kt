package unnamed

import androidx.compose.ui.Alignment
import unnamed.interop.spacedBy

/**
 * Stand-in for Compose's spaced arrangement (Arrangement.spacedBy with an alignment) under its
 * obfuscated name; alignment is the compiled alignment lambda, whose kinds all align to the top.
 */
class te(space: Float, @JvmField val alignment: w2) : re(spacedBy(space, Alignment.Top))
