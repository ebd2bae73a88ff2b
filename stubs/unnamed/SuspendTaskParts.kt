// Stands in for the Compose and Android pieces the compiled suspend blocks of SuspendTask name (event
// sources, drag settling, clipboard, snackbar timeout, Animatable, recomposer context, view tags): small
// interfaces under the names the files read, and thin adapters handing on to Compose and Android.
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

typealias StyledText = AnnotatedString
typealias MotionSpec = AnimationSpec<Float>

/** A source of events: the stream they come on and what handles each one. */
interface EventSource {
    val events: EventStream

    fun onEvent(event: Any?, scope: CoroutineScope?)
}

interface EventStream {
    val flow: Flow<Any?>
}

/** Hands each collected event to its source. */
class EventCollector(kind: Int, private val source: EventSource, private val scope: CoroutineScope?) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.onEvent(value, scope)
}

interface DragState {
    val isReversed: Boolean
    val velocity: Float
}

interface TouchTarget {
    val scroller: Scroller
}

interface Scroller {
    /** Settles the scroll at [offset]; the compiled suspend form (continuation last). */
    fun settle(offset: Float, flag: Boolean, cont: Continuation<Any?>): Any?
}

/** A fling velocity (Compose's Velocity), with the float helpers of the drag code. */
class Geometry(val velocity: Velocity) {
    operator fun minus(other: Geometry) = Geometry(velocity - other.velocity)

    companion object {
        @JvmStatic
        fun scale(value: Float, factor: Float): Float = value * factor

        /** A packed Offset or Velocity (x high, y low) times [factor]. */
        @JvmStatic
        fun scale(packed: Long, factor: Float): Long = pack(x(packed) * factor, y(packed) * factor)

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** NestedScrollDispatcher's pre- and post-fling passes around a node's own fling. */
class FlingDispatcher(private val dispatcher: NestedScrollDispatcher) {
    suspend fun preFling(available: Geometry) = Geometry(dispatcher.dispatchPreFling(available.velocity))

    suspend fun postFling(consumed: Geometry, available: Geometry) =
        Geometry(dispatcher.dispatchPostFling(consumed.velocity, available.velocity))
}

interface ClipboardHost

/** The platform clipboard. */
class AndroidClipboardHost(private val manager: ClipboardManager) : ClipboardHost {
    fun setClip(entry: ClipData?) {
        if (entry != null) manager.setPrimaryClip(entry) else manager.clearPrimaryClip()
    }
}

object ClipHelpers {
    @JvmStatic
    fun toClipEntry(text: AnnotatedString?): ClipData? = text?.let { ClipData.newPlainText("plain text", it.text) }
}

/** A pending suspended result (a snackbar's): its state and its resumption. */
interface PendingResult {
    fun state(): Any?

    fun resumeWith(value: Any?)
}

/** material3's SnackbarResult values under the name the files read. */
object ResultState {
    @JvmField val Dismissed = androidx.compose.material3.SnackbarResult.Dismissed
}

/** The state of a continuation that is still suspended. */
interface SuspendedMarker

interface TimeoutState {
    val continuation: PendingResult
}

interface ContextHolder

interface PlatformContextHolder : ContextHolder {
    val accessibilityManager: AccessibilityManager?
}

object ContentCaptureHelper {
    @JvmStatic
    fun recommendedTimeoutMillis(manager: AccessibilityManager?, millis: Int, flags: Int): Int =
        manager?.getRecommendedTimeoutMillis(millis, flags) ?: millis
}

interface AnimationOwner {
    val animatable: Any?
}

/** A float Animatable; animateTo is its compiled call (initial velocity and block left to their defaults). */
class FloatAnimator(@JvmField val real: Animatable<Float, AnimationVector1D>) {
    companion object {
        @JvmStatic
        fun animateTo(animator: FloatAnimator, target: Float, spec: AnimationSpec<Float>?, velocity: Any?, cont: Continuation<Any?>, mask: Int): Any? =
            callSuspend(cont) { if (spec != null) animator.real.animateTo(target, spec) else animator.real.animateTo(target) }
    }
}

interface AwaitableJob {
    fun join(cont: Continuation<Any?>): Any?
}

interface CompletionAction {
    fun execute(cont: Continuation<Any?>): Any?
}

interface ValueCollector {
    fun emit(value: Any?, cont: Continuation<Any?>): Any?
}

/**
 * An owner of a composition whose effects run in [effectContext] (Compose's Recomposer): its lock, the pending
 * work and the continuation waiting for it, the movable content to insert and discard, and the frame state.
 */
interface Host {
    val effectContext: CoroutineContext
    val lock: Any
    var workContinuation: PendingContinuation?
    val pendingInserts: MutableList<Any?>
    val pendingDiscards: MutableList<Any?>
    val referenceIndex: ReferenceIndex
    val ownerIndex: MutableMap<Any?, Any?>
    val discardedStates: MutableMap<Any?, Any?>
    val frameState: FrameState

    fun hasPendingWork(): Boolean

    /** Sends the snapshot's modifications to the compositions; true when there were some. */
    fun recordModifications(): Boolean

    fun recordFailed(composition: ControlledUnit)
}

/** The block kept running in an effect context until it is cancelled. */
class IndexedSuspendBlock(arity: Int, captured: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = awaitCancellation()
}

object ViewTags {
    @JvmStatic
    fun compositionContext(view: View): Any? = view.getTag(com.bradera.vpn.R.id.androidx_compose_ui_view_composition_context)
}
