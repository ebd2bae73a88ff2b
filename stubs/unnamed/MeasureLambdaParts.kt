package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Compose's layout-lambda pieces (MeasureScope, Measurable, Placeable, Constraints, SkippableUpdater) under the obfuscated names MeasureOrContentLambda uses; thin adapters.

/** MeasureScope: v0 is layout(width, height, alignmentLines, placementBlock). */
class x11(@JvmField val real: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun v0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): MeasureResult =
        real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
            (placement as Function1<Placeable.PlacementScope, Any?>).invoke(this)
        }
}

/** Measurable: t(constraints) measures it. */
class q11(@JvmField val real: Measurable) {
    fun t(constraints: Long): bh1 = bh1(real.measure(Constraints(constraints)))
}

/** Constraints, boxed (a is the packed value). */
class nu(@JvmField val a: Long)

/** Placeable: a is its width, b its height. */
class bh1(@JvmField val real: Placeable) {
    @JvmField val a: Int = real.width
    @JvmField val b: Int = real.height
}

/** How a layout lambda places its measured child (the lambda's captured placement). */
fun interface bv {
    fun place(scope: Placeable.PlacementScope, placeable: Placeable)
}

/** The compiled placement block of a layout lambda (kind 6): places [placeable] as [placement] says. */
class s8(@JvmField val kind: Int, private val placeable: bh1, private val placement: bv) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = placement.place(scope, placeable.real)
}

/** SkippableUpdater: a is its composer. */
class dz1(@JvmField val a: ne0)
