// Stands in for the Compose foundation pieces FlingController and SampleProcessor (two copies of the mouse-wheel
// scrolling logic) name: the wheel deltas and their channel, the two axes' velocity trackers, the scrolling logic's
// base and the wheel-scroll animation; thin adapters over Compose's VelocityTracker1D, animate and ScrollableState
// and kotlinx's Channel.
package unnamed

import android.view.ViewConfiguration
import androidx.compose.animation.core.animate
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.channels.Channel

/** Compose's VelocityTracker1D. */
typealias AxisVelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker1D

/** The wheel's velocity trackers, one per axis (wheel deltas are differential). */
class VelocityTrackers {
    @JvmField val horizontal = AxisVelocityTracker(true)
    @JvmField val vertical = AxisVelocityTracker(true)
    val xTracker get() = horizontal
    val yTracker get() = vertical
}

/** Compose's packed Velocity (see dh2). */
typealias VelocityValue = dh2

typealias ScrollAxis = Orientation

typealias ScrollJob = kotlinx.coroutines.Job

typealias ScrollWindow = PointerInputChange

/** The scroll's stop callback, given the velocity. */
typealias ScrollStopCallback = suspend (VelocityValue) -> Unit

/** A wheel scroll's packed delta, time and whether it applies at once (MouseWheelScrollDelta); combine (merge) adds two. */
class VelocityEntry(@JvmField val immediate: Boolean, @JvmField val delta: Long, @JvmField val timeMillis: Long) {
    fun combine(other: VelocityEntry) = VelocityEntry(immediate || other.immediate, h91.e(delta, other.delta), maxOf(timeMillis, other.timeMillis))

    fun merge(other: VelocityEntry) = combine(other)
}

/** The latest wheel sample. */
typealias SampleState = VelocityEntry

/** A failed trySend (kotlinx's ChannelResult.Failed), and one to a closed channel. */
open class FailedSend

class ClosedChannel(@JvmField val cause: Throwable?) : FailedSend()

/** kotlinx's Channel of wheel deltas: trySend answers Unit, FailedSend or ClosedChannel; poll takes one or null. */
class FlingChannel(capacity: Int) {
    private val real = Channel<Any?>(capacity)

    fun trySend(element: Any?): Any = real.trySend(element).let {
        if (it.isSuccess) Unit else if (it.isClosed) ClosedChannel(it.exceptionOrNull()) else FailedSend()
    }

    suspend fun receive() = real.receive()

    fun poll() = real.tryReceive().getOrNull()
}

/** { channel.tryReceive().getOrNull() } */
class PollFunction(private val channel: FlingChannel, kind: Int) : () -> Any? {
    override fun invoke() = channel.poll()
}

typealias ChannelReader = PollFunction

/** untilNull's sequence block: what [next] gives until it gives null. */
class SequenceBlock(@JvmField val next: () -> Any?, completion: Continuation<*>?, kind: Int)

typealias ChannelDrainBlock = SequenceBlock

object SequenceBuilders {
    @JvmStatic
    fun iterator(block: SequenceBlock): Iterator<Any> = generateSequence { block.next() }.iterator()

    @JvmStatic
    fun build(block: SequenceBlock) = iterator(block)
}

typealias IteratorBuilders = SequenceBuilders

/** Packs two floats (x high, y low) as Offset and Velocity do; add adds a boxed Offset to a packed one. */
object VelocityMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun packFloats(x: Float, y: Float) = pack(x, y)

    @JvmStatic
    fun add(packed: Long, offset: Any): Long = h91.e(packed, (offset as Offset).let { pack(it.x, it.y) })
}

typealias Vectors = VelocityMath

object ScrollDeltas {
    /** Under half a pixel. */
    @JvmStatic
    fun isNegligible(delta: Float) = kotlin.math.abs(delta) < 0.5f
}

object AnimationStates {
    /** AnimationState(initialValue) */
    @JvmStatic
    fun initial(mask: Int, value: Float) = androidx.compose.animation.core.AnimationState(value)
}

/** ViewConfiguration's scaled scroll factors (API 26). */
object ScrollFactors {
    @JvmStatic
    fun verticalScrollFactor(config: ViewConfiguration) = config.scaledVerticalScrollFactor

    @JvmStatic
    fun horizontalScrollFactor(config: ViewConfiguration) = config.scaledHorizontalScrollFactor
}

object ListUtils {
    @JvmStatic
    fun first(list: List<*>) = list.first()
}

fun OverscrollScope.toPx(dp: Float) = dp * density

/** The holder of the platform ViewConfiguration. */
interface ViewConfigHolder {
    val viewConfiguration: Any
}

/** Compose's pointer event as SampleProcessor reads it: its changes and type code. */
interface PointerEventData {
    val changes: List<Any?>
    val type: Int
}

/** A historical pointer sample: its packed scroll delta and time. */
interface HistoricalChange {
    val delta: Long
    val uptimeMillis: Long
}

typealias ValueRef = ObjectHolder

/** The wheel scroll's stop callback. */
class ScrollEnvironment(private val onStopped: ScrollStopCallback) {
    suspend fun onScrollStopped(velocity: VelocityValue) = onStopped(velocity)
}

/** Compose's MouseWheelScrollingLogic's base: the scrolling logic, velocity trackers, whether a scroll runs, the stop callback. */
open class ScrollInputLogic(@JvmField val scrollSpec: ScrollSpec, config: ScrollConfig?, private val environment: ScrollEnvironment) {
    @JvmField var scrollInProgress = false
    @JvmField val velocityTrackers = VelocityTrackers()

    /** Runs the block as the user's scroll. */
    suspend fun dispatchScroll(block: suspend (ScrollReceiver) -> Unit) {
        scrollInProgress = true
        try {
            scrollSpec.runWithPriority(RunPriority.UserInput, block)
        } finally {
            scrollInProgress = false
        }
    }

    suspend fun onScrollStopped(velocity: VelocityValue) = environment.onScrollStopped(velocity)
}

/** The same logic under FlingController's names. */
open class FlingBehavior(spec: ScrollSpec, onStopped: ScrollStopCallback, @JvmField val density: OverscrollScope) :
    ScrollInputLogic(spec, null, ScrollEnvironment(onStopped)) {
    val isScrolling get() = scrollInProgress
    val velocityTracker get() = velocityTrackers

    suspend fun runScroll(block: suspend (ScrollReceiver) -> Unit) = dispatchScroll(block)
}

/** Scrolls the merged wheel delta at once. */
class ScrollDispatchTask(processor: SampleProcessor, private val spec: ScrollSpec, private val merged: ValueRef, completion: Continuation<*>?, kind: Int) :
    suspend (ScrollReceiver) -> Unit {
    override suspend fun invoke(scope: ScrollReceiver) {
        scope.scrollBy(spec.toFloat(spec.reverseIfNeeded((merged.value as VelocityEntry).delta)))
    }
}

/** The scroll a wheel animation dispatches to: its logic (spec, itself) scrolls the scope along the axis. */
class FlingOffsetSpec(@JvmField val scrollScope: ScrollReceiver, private val logic: ScrollSpec) {
    val spec get() = this

    fun dispatchScroll(scope: ScrollReceiver, offset: Long, source: Int): Long = logic.floatToOffset(scope.scrollBy(logic.toFloat(offset)))
}
