package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * Stand-in for Compose's Shape (a RoundedCornerShape of four corner sizes) under a name the
 * files use: hands on to the real shape; ShapeImpl extends it.
 */
open class CornerShape(@JvmField val real: Shape) : Shape by real {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
    constructor(topStart: CornerSizeDp, topEnd: CornerSizeDp, bottomEnd: CornerSizeDp, bottomStart: CornerSizeDp) :
        this(RoundedCornerShape(topStart.real, topEnd.real, bottomEnd.real, bottomStart.real))
}

/** Stand-in for Compose's CornerSize(dp) under a name the app's files use: holds the real one. */
open class CornerSizeDp(size: Float) {
    @JvmField val real = androidx.compose.foundation.shape.CornerSize(androidx.compose.ui.unit.Dp(size))
}

/** Compose's CornerSize(dp) under another name the app's files use. */
class CornerRadius(size: Float) : CornerSizeDp(size)
