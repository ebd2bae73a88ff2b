package unnamed

import androidx.compose.ui.Alignment

/** Stand-in for Compose's Alignment.Horizontal: hands on to the real one. */
class HorizontalAlignmentAdapter(@JvmField val real: Alignment.Horizontal) : HorizontalBiasAlignment, HorizontalAlignment, Alignment.Horizontal by real
