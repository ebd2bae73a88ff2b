package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Compose's layout-lambda pieces (MeasureScope, Measurable, Placeable, Constraints, SkippableUpdater) as MeasureOrContentLambda uses them; thin adapters.

/** MeasureScope: v0 is layout(width, height, alignmentLines, placementBlock). */
class MeasureScopeAdapter(@JvmField val real: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun v0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): MeasureResult =
        real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
            (placement as Function1<Placeable.PlacementScope, Any?>).invoke(this)
        }
}

/** Measurable: t(constraints) measures it. */
class MeasurableAdapter(@JvmField val real: Measurable) {
    fun t(constraints: Long): PlaceableAdapter = PlaceableAdapter(real.measure(Constraints(constraints)))
}

/** Constraints, boxed (a is the packed value). */
class BoxedConstraints(@JvmField val a: Long)

/** Placeable: a is its width, b its height. */
class PlaceableAdapter(@JvmField val real: Placeable) {
    @JvmField val a: Int = real.width
    @JvmField val b: Int = real.height
}

/** How a layout lambda places its measured child (the lambda's captured placement). */
fun interface bv {
    fun place(scope: Placeable.PlacementScope, placeable: Placeable)
}

/** The compiled placement block of a layout lambda (kind 6): places [placeable] as [placement] says. */
class PlacementBlock(@JvmField val kind: Int, private val placeable: PlaceableAdapter, private val placement: bv) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = placement.place(scope, placeable.real)
}

/** SkippableUpdater: a is its composer. */
class SkippableUpdater(@JvmField val a: ComposerWrapper)
