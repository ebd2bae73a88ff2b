package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/** Stand-in for Compose's Arrangement.Vertical under the name the app's files use: hands on to the real one. */
open class re(@JvmField val real: Arrangement.Vertical) : ColumnArrangement, Arrangement.Vertical by real {
    override fun spacing(): Float = real.spacing.value

    override fun arrangeVertically(totalSize: Int, density: MeasureDensity, sizes: IntArray, outPositions: IntArray) =
        with(real) { Density(1f).arrange(totalSize, sizes, outPositions) }
}
