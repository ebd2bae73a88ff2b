// Stands in for the Compose foundation/runtime and coroutine pieces the compiled blocks of
// LaunchedBlock name (interactions, snapshot flows, anchored drag, bring-into-view requests,
// scroll mutation, global snapshot notifications, press and drag scopes): typealiases of the real
// types, small interfaces under the names the file reads, and thin adapters handing on to Compose and
// kotlinx.coroutines.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Rect
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource
typealias DisposableResource = kotlinx.coroutines.DisposableHandle
typealias MutableValue = MutableState<Any?>
typealias TrackedState = State<Any?>
typealias ValueProducerScope = ProduceStateScope<Any?>
typealias ValueEmitter = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ValueFlow = Flow<Any?>
typealias ScrollReceiver = androidx.compose.foundation.gestures.ScrollScope
typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
typealias EntryLatency = ServerPing

/** The cancellation a finished block ends its scope with. */
class CompletionCancellation : java.util.concurrent.CancellationException("The block completed")

/** snapshotFlow(block) */
fun observeAsFlow(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

/** The holder of the job collectLatest runs for the latest value (Kotlin's Ref in the compiled collector). */
fun ValueCollector(): Ref.ObjectRef<Job?> = Ref.ObjectRef()

/**
 * A collector of a snapshot flow. Kind 0 (holder, scope, block): collectLatest, the block runs in
 * [b] for each value and the previous run is cancelled; kind 1 (producer, state, target): the value
 * goes into the target state.
 */
class ScopedCollector(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val holder = a as Ref.ObjectRef<Job?>
            holder.element?.cancel()
            holder.element = (b as CoroutineScope).launch { (c as suspend (Any?) -> Unit)(value) }
        } else {
            (c as MutableValue).value = value
        }
    }
}

/** Reads a state's value (kind 2) for a snapshot flow. */
class ValueReader(private val state: TrackedState, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** Reads a tilt source's value (kind 1) for a snapshot flow. */
class SourceReader(private val source: TiltSource, kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

/** Animates to each collected value (kind 6) in [scope]. */
class TargetCollector(kind: Int, private val animatable: androidx.compose.animation.core.Animatable<Float, *>, private val scope: CoroutineScope) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.launch { animatable.animateTo((value as Number).toFloat()) }
    }
}

/** A value the tilt animation follows. */
interface TiltSource {
    val value: Any?
}

interface AnchorSet

interface AnchorDragScope

interface AnchorDragState {
    val dragScope: AnchorDragScope
}

interface AnchorDragBlock {
    suspend fun drag(scope: AnchorDragScope, anchors: AnchorSet, target: Any?)
}

interface PriorityMutator {
    suspend fun mutate(priority: MutationPriority)

    fun isActive(): Boolean
}

/** Lowers the in-progress flag (the finally of a mutation). */
class ResetTask(private val mutator: PriorityMutator, completion: Continuation<*>?) : suspend (MutableStateFlow<Boolean>) -> Unit {
    override suspend fun invoke(flag: MutableStateFlow<Boolean>) {
        flag.value = false
    }
}

/** Runs [task] on [flag] even while the caller is being cancelled. */
suspend fun runWithFlag(flag: MutableStateFlow<Boolean>, task: suspend (MutableStateFlow<Boolean>) -> Unit) =
    withContext(NonCancellable) { task(flag) }

interface LayoutHandle

interface BoundsSource {
    fun boundsIn(layout: LayoutHandle): Rect?
}

interface BringIntoViewHost {
    val viewportNode: ViewportNode
}

/** The viewport a bring-into-view request scrolls: its queued requests and its animation. */
interface ViewportNode {
    fun isFullyVisible(rect: Rect): Boolean

    val requests: ViewRequestQueue
    val animationRunning: Boolean

    fun launchAnimation(delay: Long)
}

interface ViewRequestQueue {
    val vector: RequestVector
}

/** The queued requests, oldest first. */
interface RequestVector {
    val size: Int
    val content: Array<Any?>

    fun add(index: Int, element: Any?)

    fun remove(element: Any?): Boolean
}

/** A child's bounds in the viewport, read each time they are needed. */
class ChildBoundsProvider(private val host: BringIntoViewHost, private val layout: LayoutHandle, private val source: BoundsSource) : () -> Rect? {
    override fun invoke(): Rect? = source.boundsIn(layout)
}

/** A queued bring-into-view request: its bounds and the suspended caller. */
class ViewRequest(@JvmField val bounds: () -> Rect?, @JvmField val continuation: CancellableContinuation<Unit>)

/** Kind 6 (queue, request): removes the request from its queue when the caller is cancelled. */
class IndexedAction(private val kind: Int, private val first: Any? = null, private val second: Any? = null) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            6 -> (first as ViewRequestQueue).vector.remove(second)
            else -> throw IllegalArgumentException("unknown action $kind")
        }
    }
}

interface ChannelSource {
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?>
}

/** emitAll(channel), consuming it when [consume] is set. */
suspend fun emitAllFrom(emitter: ValueEmitter, channel: ReceiveChannel<Any?>, consume: Boolean) {
    if (consume) emitter.emitAll(channel) else for (value in channel) emitter.emit(value)
}

interface ScrollableStateHolder {
    val scrollingFlag: MutableValue
    val mutex: MutatorMutex
    val scrollReceiver: ScrollReceiver
}

/** mutex.mutateWith(receiver, priority) { body(receiver) } */
class MutateBlock(
    private val priority: MutationPriority,
    private val mutex: MutatorMutex,
    private val body: suspend (ScrollReceiver) -> Unit,
    private val receiver: ScrollReceiver,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        mutex.mutateWith(receiver, MutatePriority.entries[priority.ordinal]) { body(this) }
}

interface DragReceiver

interface DragBlock {
    suspend fun invoke(action: Any?)
}

interface DragNode {
    val onDragStopped: suspend (CoroutineScope, Float) -> Unit
    val orientation: Orientation
}

interface HostEntry {
    val size: Long
}

/** flow.collect { producer.value = it } (kind 0) */
class StateCollector(private val producer: ValueProducerScope, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.value = value
    }
}

/** withContext's block collecting [flow] into [producer] (kind 16). */
class ContextTask(private val flow: ValueFlow, private val producer: ValueProducerScope, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(StateCollector(producer, 0))
}

/** The apply-notification flag of the global snapshot. */
object SnapshotNotifier {
    @JvmField
    val pending = AtomicBoolean(false)
}

/** The global snapshot: advancing it sends its apply notifications (Snapshot.sendApplyNotifications). */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val globalSnapshot = GlobalSnapshot

    fun advanceGlobal() = Snapshot.sendApplyNotifications()
}

/** The global snapshot's changes; sendApplyNotifications checks for pending changes itself. */
object GlobalSnapshot {
    val modified: Set<Any>? get() = setOf(Unit)
}

interface TaskInput

interface ScopeTask {
    suspend fun invoke(scope: CoroutineScope, input: TaskInput)
}

interface NestedScrollReceiver

interface ScrollController {
    var activeReceiver: ScrollReceiver?
    val nestedReceiver: NestedScrollReceiver
}

/** The drag's target: the nested receiver and its controller (kind 2). */
class DeltaDispatcher(kind: Int, @JvmField val receiver: NestedScrollReceiver, @JvmField val controller: ScrollController)

/** A server's TCP latency (kind 6), in the scope it runs in. */
fun PingTask(entry: ServerEntry, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Int? = { tcpLatency(this, entry) }

interface PointerChange {
    val position: Long
    val history: List<*>?
    val scrollDelta: Long
    val uptimeMillis: Long
}

interface PendingWork {
    suspend fun awaitCompletion()
}

interface HookedOperation {
    val beforeRun: (() -> Unit)?
    val afterRun: (() -> Unit)?
}

interface OperationRunner {
    suspend fun run(operation: HookedOperation)
}
