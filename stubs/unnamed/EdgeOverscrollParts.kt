// Stands in for the Compose pieces EdgeOverscroll (foundation's edge-effect overscroll) names without imports:
// geometry and unit types, the platform edge effects, the pointer tracking and the drawing modifier. Typealiases
// and thin adapters handing on to Compose and android.widget.EdgeEffect.
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.geometry.center as realCenter
import androidx.compose.ui.geometry.isUnspecified as realIsUnspecified
import androidx.compose.ui.graphics.toArgb as realToArgb

typealias Color = androidx.compose.ui.graphics.Color
typealias Offset = androidx.compose.ui.geometry.Offset
typealias Size = androidx.compose.ui.geometry.Size
typealias Velocity = androidx.compose.ui.unit.Velocity
typealias IntSize = androidx.compose.ui.unit.IntSize

fun Offset(x: Float, y: Float) = androidx.compose.ui.geometry.Offset(x, y)

fun Velocity(x: Float, y: Float) = androidx.compose.ui.unit.Velocity(x, y)

fun IntSize(width: Int, height: Int) = androidx.compose.ui.unit.IntSize(width, height)

fun Color.toArgb() = realToArgb()

val Offset.isUnspecified get() = realIsUnspecified

val Size.center get() = realCenter

/** The four platform edge effects (and their negations), made on first use in the glow colour and the container's size. */
class EdgeEffects(private val context: Context, private val color: Int) {
    var size = IntSize(0, 0)
    var topEffect: EdgeEffect? = null
    var bottomEffect: EdgeEffect? = null
    var leftEffect: EdgeEffect? = null
    var rightEffect: EdgeEffect? = null
    var topEffectNegation: EdgeEffect? = null
    var bottomEffectNegation: EdgeEffect? = null
    var leftEffectNegation: EdgeEffect? = null
    var rightEffectNegation: EdgeEffect? = null

    private fun make(vertical: Boolean) = EdgeEffect(context).apply {
        color = this@EdgeEffects.color
        if (vertical) setSize(size.height, size.width) else setSize(size.width, size.height)
    }

    fun obtainTopEffect() = topEffect ?: make(false).also { topEffect = it }

    fun obtainBottomEffect() = bottomEffect ?: make(false).also { bottomEffect = it }

    fun obtainLeftEffect() = leftEffect ?: make(true).also { leftEffect = it }

    fun obtainRightEffect() = rightEffect ?: make(true).also { rightEffect = it }

    companion object {
        /** An effect is stretched while its pull distance is not zero. */
        fun isStretched(effect: EdgeEffect?) = effect != null && EdgeEffectApi31.getDistance(effect) != 0f
    }
}

/** EdgeEffect's pull-distance API (API 31). */
object EdgeEffectApi31 {
    fun onPullDistance(effect: EdgeEffect, delta: Float, displacement: Float) = effect.onPullDistance(delta, displacement)

    fun getDistance(effect: EdgeEffect) = effect.distance
}

/** A stretched edge takes a fling's velocity towards it: the effect absorbs it and the velocity counts as consumed. */
fun absorbVelocity(effect: EdgeEffect, velocity: Float, size: Float, scope: OverscrollScope): Float {
    effect.onAbsorb(kotlin.math.abs(velocity).toInt())
    return velocity
}

/** Tracks the pointer over the container: the overscroll's offset follows the first pointer down. */
class OverscrollCallback(private val overscroll: EdgeOverscroll, kind: Int) {
    val block: suspend PointerInputScope.() -> Unit = {
        awaitEachGesture { overscroll.offset = awaitFirstDown(false).position }
    }
}

/** The pointer-input modifier keyed on two values. */
class ScrollSpec(key1: Any?, key2: Any?, callback: OverscrollCallback) {
    @JvmField val modifier = androidx.compose.ui.Modifier.pointerInput(key1, key2, callback.block)

    /** The nested-scroll fling passes (NetworkChangeHandler.kt's ScrollSpec.scroll); this node flings nothing itself. */
    val dispatcher = FlingDispatcher(androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher())

    suspend fun fling(available: Geometry): Geometry = available

    /** ScrollingLogic's scrollable state, axis and reversal (set by the scrolling node; unset, nothing scrolls). */
    var state = ScrollingLogicAdapter.State(androidx.compose.foundation.gestures.ScrollableState { 0f })
    var orientation = Orientation.Vertical
    var reverseDirection = false

    /** ScrollingLogic.scroll(priority, block): the state's scroll. */
    suspend fun runWithPriority(priority: RunPriority, block: suspend (ScrollReceiver) -> Unit) =
        state.real.scroll(androidx.compose.foundation.MutatePriority.valueOf(priority.name)) { block(this) }

    /** ScrollingLogic's reversal of a value and of a packed offset, the axis value of a packed offset and the offset of an axis value. */
    fun reverseDelta(value: Float) = if (reverseDirection) -value else value

    fun reverseIfNeeded(offset: Long) = if (reverseDirection) offset xor -0x7FFFFFFF80000000L else offset

    fun reverseOffset(offset: Long) = reverseIfNeeded(offset)

    fun toFloat(offset: Long) = Float.fromBits((if (orientation == Orientation.Horizontal) offset ushr 32 else offset).toInt())

    fun axisComponent(offset: Long) = toFloat(offset)

    fun offsetToFloat(offset: Long) = toFloat(offset)

    fun floatToOffset(value: Float) =
        if (orientation == Orientation.Horizontal) VelocityMath.pack(value, 0f) else VelocityMath.pack(0f, value)
}

/** The overscroll effect's modifier. */
interface OverscrollModifier : androidx.compose.ui.Modifier

/** The pointer tracking with the edge effects drawn over the content, each edge rotated into place. */
class ScrollPhysics(spec: ScrollSpec, context: EdgeOverscroll, edgeEffects: EdgeEffects, config: ScrollConfig? = null) : OverscrollModifier,
    androidx.compose.ui.Modifier by spec.modifier.drawWithContent({
        drawContent()
        context.invalidationState.value
        drawIntoCanvas { canvas ->
            val native = canvas.nativeCanvas
            edgeEffects.topEffect?.let { if (it.draw(native)) context.invalidate() }
            rotate(180f) { edgeEffects.bottomEffect?.let { if (it.draw(native)) context.invalidate() } }
            rotate(270f, androidx.compose.ui.geometry.Offset.Zero) {
                translate(-size.height, 0f) { edgeEffects.leftEffect?.let { if (it.draw(native)) context.invalidate() } }
            }
            rotate(90f, androidx.compose.ui.geometry.Offset.Zero) {
                translate(0f, -size.width) { edgeEffects.rightEffect?.let { if (it.draw(native)) context.invalidate() } }
            }
        }
    })
