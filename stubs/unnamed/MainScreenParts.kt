package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/*
 * Compose pieces under the names the main screen (ScreenComposables) uses: BoxScope and the
 * Alignment constants, layout-weight and semantics modifiers, the density, a float state, slide
 * transitions and a remembered coroutine scope. Thin adapters handing on to the real ones.
 */

/** Stand-in for Compose's two-axis Alignment under another name the app's files use (AlignmentAdapter implements it). */
interface BoxAlignment : Alignment

/** Stand-in for Compose's BoxScope (BoxScopeInstance) and the Alignment constants under a name the app's files use. */
object AlignmentScope {
    @JvmField val TopStart: BoxAlignment = rf0.c
    @JvmField val TopCenter: BoxAlignment = AlignmentAdapter(Alignment.TopCenter)
    @JvmField val Center: BoxAlignment = rf0.g
    @JvmField val BottomCenter: BoxAlignment = AlignmentAdapter(Alignment.BottomCenter)
    @JvmField val BottomEnd: BoxAlignment = AlignmentAdapter(Alignment.BottomEnd)
    @JvmField val Start: HorizontalAlignment = rf0.o
    @JvmField val CenterHorizontally: HorizontalAlignment = rf0.p
    @JvmField val Top: VerticalAlignment = VerticalAlignmentAdapter(Alignment.Top)
    @JvmField val CenterVertically: VerticalAlignment = rf0.m

    /** BoxScope.align */
    fun align(modifier: androidx.compose.ui.Modifier, alignment: Alignment): ComposeModifier =
        rf0.u.k(modifier.n(), alignment)
}

/** Stand-in for Compose's Row/Column layout-weight element under a name the app's files use. */
class WeightElement(weight: Float, fill: Boolean) : Mod(with(ColumnScopeHolder.INSTANCE) { androidx.compose.ui.Modifier.weight(weight, fill) })

/** Stand-in for Compose's semantics element (Modifier.semantics { block }) under a name the app's files use. */
class DrawElement(block: Function1<*, *>) :
    Mod(androidx.compose.ui.Modifier.semantics { @Suppress("UNCHECKED_CAST") (block as Function1<SemanticsPropertyReceiver, Any?>).invoke(this) })

/** Stand-in for Compose's ComposeUiNode (its companion) under a name the app's files use. */
interface UiNode {
    companion object
}

/** Stand-in for Compose's Density with its dp/px conversions under a name the app's files use: hands on to the real one. */
class DensityScope(private val real: Density) : Density by real {
    fun dpToPx(dp: Float): Float = dp * density
    fun pxToDp(px: Float): Float = px / density
    fun intPxToDp(px: Int): Float = px / density

    override fun equals(other: Any?) = other is DensityScope && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Stand-in for Compose's mutable float state (and Kotlin's Ref.FloatRef, its value) under a name the app's files use. */
class FloatHolder(initial: Float = 0f) : MutableFloatState by mutableFloatStateOf(initial) {
    fun get(): Float = floatValue
}

/** The scope of rememberCoroutineScope as it sits in the slot table: cancelled when it leaves the composition. */
class RememberedScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/** Stand-in for a boxed IntOffset (a packed x and y) under a name the app's files use. */
class IntOffsetBox(packed: Long) {
    val real = IntOffset((packed shr 32).toInt(), packed.toInt())
}

/** Stand-in for Compose's IntOffset.VectorConverter under a name the app's files use. */
class VectorConverter(real: TwoWayConverter<IntOffset, AnimationVector2D>) : TwoWayConverter<IntOffset, AnimationVector2D> by real

/** Stand-in for slideInVertically/slideOutVertically's offset lambda: the y offset the given function makes of the height (kinds 1 and 3). */
class OffsetLambda(private val offsetY: Function1<*, *>, @JvmField val kind: Int) : Function1<IntSize, IntOffset> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, (offsetY as Function1<Int, Int>).invoke(size.height))
}

/** Stand-in for Compose's Slide (offset lambda and spec) under a name the app's files use. */
class Slide(@JvmField val offset: Function1<IntSize, IntOffset>, @JvmField val spec: FiniteAnimationSpec<IntOffset>)

/** Stand-in for Compose's TransitionData (fade, slide, size change, scale) under a name the app's files use; only the slide is used. */
class TransitionData(fade: Any?, @JvmField val slide: Slide?, changeSize: Any?, scale: Any?, hold: Any?, mask: Int)

/** Stand-in for Compose's EnterTransitionImpl under a name the app's files use: the real slide-in. */
class EnterTransitionImpl(data: TransitionData) {
    @JvmField val real: EnterTransition = data.slide?.let { slideIn(it.spec, it.offset) } ?: EnterTransition.None
}

/** Stand-in for Compose's ExitTransitionImpl under a name the app's files use: the real slide-out. */
class ExitTransitionImpl(data: TransitionData) {
    @JvmField val real: ExitTransition = data.slide?.let { slideOut(it.spec, it.offset) } ?: ExitTransition.None
}

/** Stand-in for Arrangement.spacedBy's alignment lambda (kind 16: start) under a name the app's files use. */
class HorizontalAlignLambda(kind: Int) : IllegalStateHelper(kind)
