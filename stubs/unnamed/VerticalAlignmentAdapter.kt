package unnamed

import androidx.compose.ui.Alignment

/** Stand-in for Compose's Alignment.Vertical: hands on to the real one. */
class VerticalAlignmentAdapter(@JvmField val real: Alignment.Vertical) : VerticalAlignment, Alignment.Vertical by real
