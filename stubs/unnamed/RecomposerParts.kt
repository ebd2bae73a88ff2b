// Stands in for the Compose runtime pieces RecomposeLoop (the Recomposer's frame loop) names: the frame clock, the
// suspended wait for work, the frame body, the movable-content and index collections; thin adapters over
// Compose's MonotonicFrameClock and Snapshot and over Kotlin's collections and coroutine intrinsics.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/** Compose's MonotonicFrameClock; withFrame is withFrameNanos called with the caller's continuation. */
interface FrameClock : MonotonicFrameClock {
    @Suppress("UNCHECKED_CAST")
    fun withFrame(block: (Long) -> Any?, cont: Continuation<*>): Any? = callSuspend(cont as Continuation<Any?>) { withFrameNanos(block) }
}

/**
 * The compiled suspendCancellableCoroutine's continuation (mode 1; cancellation is not tracked): resumeWith before getResult makes
 * getResult return the value; after it, the value resumes [delegate].
 */
class PendingContinuation(mode: Int, private val delegate: Continuation<Any?>) {
    private var state = 0
    private var value: Any? = null

    fun initCancellability() = Unit

    @Synchronized
    fun resumeWith(result: Any?) {
        if (state == 1) delegate.resumeWith(Result.success(result)) else { value = result; state = 2 }
    }

    @Synchronized
    fun getResult(): Any? = if (state == 2) value else { state = 1; COROUTINE_SUSPENDED }
}

/** A Recomposer frame's body: applies the pending snapshot changes (the part of a frame Compose makes public). */
class FrameWork(
    host: Host, toApply: Bucket?, toLateApply: Bucket?, toRecompose: MutableList<Any?>?, toInsert: MutableList<Any?>?,
    toComplete: Bucket?, toApplyLater: MutableList<Any?>?, modified: Bucket?, modifiedSet: Set<Any?>?,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Snapshot.sendApplyNotifications()
}

/** A ScatterSet's elements as a read-only Set (the slots its metadata marks occupied). */
class BucketSetView(private val bucket: Bucket) : AbstractSet<Any?>() {
    private fun items() = bucket.b.filterIndexed { i, _ -> (bucket.a.getOrElse(i shr 3) { -1L } shr ((i and 7) shl 3) and 0xffL) < 128L }

    override val size get() = items().size

    override fun iterator() = items().iterator()
}

/** A MutableVector: its items (content) and size. */
class ItemList(capacity: Int) {
    @JvmField var content = arrayOfNulls<Any?>(capacity)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(8, size * 2))
        content[size++] = item
    }
}

object ItemLists {
    @JvmStatic
    fun copyOf(items: List<Any?>) = ItemList(items.size).apply { items.forEach { add(it) } }
}

object EmptyItemLists {
    @JvmField val instance = ItemList(0)
}

/** A scatter map (cleared as a whole). */
typealias HashIndex = MutableMap<*, *>

/** A two-way index of movable-content references. */
class ReferenceIndex(@JvmField val primary: Any? = HashMap<Any?, Any?>(), @JvmField val secondary: Any? = HashMap<Any?, Any?>())

typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger

/** A state changed by handing it to an action. */
class StateGate(@JvmField var value: Any?) {
    fun update(action: (Any?) -> Unit) = action(value)
}

/** The Recomposer's frame counter and state gate. */
class FrameState(@JvmField val counter: Any? = AtomicCounter(), @JvmField val gate: Any? = StateGate(null))

/** Compose's MovableContentStateReference and MovableContentState. */
interface ContentReference

interface ContentState

/** Compose's ControlledComposition: abandon and completeChanges. */
interface ControlledUnit {
    fun abandon()

    fun completeChanges()
}
