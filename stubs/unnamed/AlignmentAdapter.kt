package unnamed

import androidx.compose.ui.Alignment

/** Stand-in for Compose's two-axis Alignment: hands on to the real one. */
class AlignmentAdapter(@JvmField val real: Alignment) : unnamed.Alignment, BoxAlignment, Alignment by real
