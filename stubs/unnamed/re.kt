package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for Compose's Arrangement.Vertical under its obfuscated name: hands on to the real one. */
open class re(@JvmField val real: Arrangement.Vertical) : VerticalArrangement, Arrangement.Vertical by real
