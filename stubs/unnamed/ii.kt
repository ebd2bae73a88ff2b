package unnamed

import androidx.compose.ui.Alignment

/** Stand-in for Compose's Alignment.Vertical under its obfuscated name: hands on to the real one. */
class ii(@JvmField val real: Alignment.Vertical) : VerticalAlignment, Alignment.Vertical by real
