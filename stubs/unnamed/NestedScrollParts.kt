package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.isActive

/*
 * Stand-ins for Compose's nested-scroll pieces under their names (ScrollDeltaConsumer,
 * NestedScrollNode): offsets and velocities travel packed in a Long (x high, y low), and each
 * piece hands on to the real Compose class.
 */

private fun unpackX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun unpackY(packed: Long): Float = Float.fromBits(packed.toInt())

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun velocity(packed: Long): Velocity = Velocity(unpackX(packed), unpackY(packed))

private fun offset(packed: Long): Offset = Offset(unpackX(packed), unpackY(packed))

private fun packed(v: Velocity): Long = pack(v.x, v.y)

private fun packed(o: Offset): Long = pack(o.x, o.y)

/** Compose's Velocity, packed; `d` is minus and `e` is plus, done by the real Velocity. */
class dh2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(a: Long, b: Long): Long = packed(velocity(a) - velocity(b))

        @JvmStatic
        fun e(a: Long, b: Long): Long = packed(velocity(a) + velocity(b))
    }
}

/**
 * Compose's NestedScrollConnection under short method names (L onPreScroll, v onPostScroll,
 * E onPreFling, w0 onPostFling; sources 1 user input, 2 side effect): real calls are handed on to
 * them, and each consumes nothing unless overridden.
 */
interface NestedScrollCallbacks : NestedScrollConnection {
    fun L(i: Int, l: Long): Long = 0L

    fun v(consumed: Long, source: Int, available: Long): Long = 0L

    suspend fun E(available: Long): dh2 = dh2(0L)

    suspend fun w0(consumed: Long, available: Long): dh2 = dh2(0L)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        offset(L(sourceCode(source), packed(available)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offset(v(packed(consumed), sourceCode(source), packed(available)))

    override suspend fun onPreFling(available: Velocity): Velocity = velocity(E(packed(available)).a)

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        velocity(w0(packed(consumed), packed(available)).a)

    private fun sourceCode(source: NestedScrollSource): Int = if (source == NestedScrollSource.UserInput) 1 else 2
}

/**
 * Compose foundation's ScrollingLogic, over a real ScrollableState:
 * `a` is the state (`a()` isScrollInProgress, `e` dispatchRawDelta), `g` the offset along the
 * axis, `d` the reversal, `h` the axis value as an offset, `a(velocity)` the fling (returns the
 * velocity left), `i` whether a fling runs.
 */
class ScrollingLogicAdapter(
    state: ScrollableState,
    private val orientation: Orientation,
    private val reverseDirection: Boolean,
    private val flingBehavior: FlingBehavior,
) {
    class State(val real: ScrollableState) {
        fun a(): Boolean = real.isScrollInProgress

        fun e(delta: Float): Float = real.dispatchRawDelta(delta)

        fun canScrollForward() = real.canScrollForward

        fun canScrollBackward() = real.canScrollBackward
    }

    val a = State(state)

    @JvmField
    var i = false

    fun g(offset: Long): Float = if (orientation == Orientation.Horizontal) unpackX(offset) else unpackY(offset)

    fun d(value: Float): Float = if (reverseDirection) -value else value

    fun h(value: Float): Long = if (orientation == Orientation.Horizontal) pack(value, 0f) else pack(0f, value)

    suspend fun a(velocity: Long): dh2 {
        i = true
        try {
            var left = d(g(velocity))
            a.real.scroll {
                left = with(flingBehavior) { performFling(left) }
            }
            return dh2(h(d(left)))
        } finally {
            i = false
        }
    }
}

/** Compose's Offset, packed; `d` is minus and `e` is plus, done by the real Offset. */
object h91 {
    @JvmStatic
    fun d(a: Long, b: Long): Long = packed(offset(a) - offset(b))

    @JvmStatic
    fun e(a: Long, b: Long): Long = packed(offset(a) + offset(b))
}

/**
 * Compose's NestedScrollDispatcher as NestedScrollNode fills it (its fields are internal to Compose):
 * `a` the node it is attached to, `b` the parent node, `c` the scope lookup, `d` the node's scope.
 */
class h71 {
    @JvmField var a: NestedScrollCallbacks? = null
    @JvmField var b: NestedScrollCallbacks? = null
    @JvmField var c: (() -> kotlinx.coroutines.CoroutineScope)? = null
    @JvmField var d: kotlinx.coroutines.CoroutineScope? = null
}

/** Compose's TraversableNode: `m` is its traverse key. */
interface ad2 : androidx.compose.ui.node.TraversableNode {
    fun m(): Any

    override val traverseKey: Any get() = m()
}

/** Compose's DelegatingNode as node walks read it: `p` its first delegate (the next ones follow ModifierNode.f). */
interface DelegatingNodeRef {
    val p: ModifierNode?
}

/** Compose's MutableVector of nodes as a node walk's stack: `b` pushes, pop takes the last. */
class NodeStack(items: Array<ModifierNode?>) {
    private val real = androidx.compose.runtime.collection.mutableVectorOf<ModifierNode>()

    fun b(node: ModifierNode) = real.add(node)

    fun pop(): ModifierNode? = if (real.isEmpty()) null else real.removeAt(real.size - 1)
}

/** CoroutineScope.isActive */
object et {
    @JvmStatic
    fun v(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive
}

