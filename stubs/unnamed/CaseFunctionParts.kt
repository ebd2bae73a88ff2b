// Stands in for the library pieces CaseFunction and ReceiverActionLambda name: Kotlin's function-reference base,
// kotlinx.coroutines' Job and launch, Compose's content-capture and focus-invalidation internals (the focus
// owner, targets, event nodes, layout nodes, scatter sets, as their compiled lambdas read them) and
// collection helpers. Thin adapters handing on to Kotlin, kotlinx.coroutines, AndroidX and Android, and
// small holders for the internals.
package unnamed

import androidx.core.view.contentcapture.ContentCaptureSessionCompat
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.ViewCompat
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReference

/** Kotlin's FunctionReference in the argument order the compiled references pass (flags second, receiver fourth); a KFunction (hp0). */
abstract class CompiledFunctionReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReference(arity, receiver, owner, name, signature, flags), hp0

/** The same function-reference base under another name, for one-argument references (a pd0). */
abstract class FunctionReferenceBase(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    CompiledFunctionReference(arity, flags, owner, receiver, name, signature), pd0

/** kotlinx.coroutines' Job under its short name: a() isActive, b(cause) cancel. */
interface jo0 : Job {
    fun a(): Boolean = isActive

    fun b(cause: java.util.concurrent.CancellationException?) = cancel(cause)
}

/** A Job under the jo0 name. */
class JobRef(job: Job) : jo0, Job by job

/** launch with its default mask (see ActionUtil.launch), the Job under the jo0 name. */
fun launchJob(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): jo0 =
    JobRef(Launchers.launch(scope, context, block, mask))

/** ViewCompat.setImportantForContentCapture(view, yes). */
object ContentCaptureImportance {
    @JvmStatic
    fun g(view: View) = ViewCompat.setImportantForContentCapture(view, View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}

/** View.getContentCaptureSession (API 29). */
object ContentCaptureSessions {
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/**
 * AndroidX's ContentCaptureSessionCompat of a session and its view ([real]); for a view alone ([b]), its input
 * method manager (stylus handwriting on the view).
 */
class sl0(@JvmField val b: Any?) {
    @JvmField var real: ContentCaptureSessionCompat? = null

    constructor(session: ContentCaptureSession, view: View, kind: Int) : this(view) {
        real = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
    }

    fun p(): android.view.inputmethod.InputMethodManager =
        (b as View).context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
}

/** kotlin's error(message) as Compose's checks call it. */
object kl0 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

/** mapCapacity(expectedSize) */
object MapCapacity {
    @JvmStatic
    fun W(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else if (expectedSize < (1 shl 30)) (expectedSize / 0.75f + 1f).toInt() else Int.MAX_VALUE
}

// Compose's focus invalidation as its compiled lambda (CaseFunction 2) reads it.

/** A focus state. */
enum class xa0 { Active, ActiveParent, Captured, Inactive }

/** A focus event node: B hands it a focus state. */
interface ba0 {
    fun B(state: xa0)
}

/** A MutableScatterSet: metadata (a), elements (b); c contains, l removes, b() clears. */
class x51 {
    private val items = LinkedHashSet<Any?>()
    @JvmField var a = longArrayOf(-9187201950435737472L)
    @JvmField var b = arrayOfNulls<Any?>(0)

    private fun sync() {
        b = items.toTypedArray()
        a = LongArray(b.size / 8 + 2) { -9187201950435737472L }
        for (i in b.indices) a[i / 8] = a[i / 8] and (0xffL shl (i % 8 * 8)).inv()
    }

    fun add(element: Any?) = items.add(element).also { sync() }

    fun c(element: Any?) = element in items

    fun l(element: Any?) = items.remove(element).also { sync() }

    fun b() = items.clear().also { sync() }
}

/** A layout node's node chain: its head (e) and the aggregate child kind set of its tail (f.d). */
class NodeChain(@JvmField val e: ModifierNode?, @JvmField val f: NodeKinds)

class NodeKinds(@JvmField val d: Int)

/** A layout node: its node chain (F) and parent (v). */
class LayoutNodeRef(@JvmField val F: NodeChain, private val parent: LayoutNodeRef?) {
    fun v() = parent
}

/** A focus target node: its node (a) and layout node; U0 invalidates it, T0 its focus state. */
abstract class FocusTargetNode : ModifierNode() {
    @JvmField val a: ModifierNode = this

    abstract fun U0()

    abstract fun T0(): xa0

    companion object {
        /** The focus target's state as its property reads it. */
        @JvmStatic
        fun W0(target: FocusTargetNode) = target.T0()
    }
}

/** A focus target's state reader: v the target. */
class FocusTargetReader(@JvmField val v: FocusTargetNode)

/** The focus owner: g the active focus target, c the root target, d clears focus. */
abstract class FocusOwner(@JvmField val c: FocusTargetNode) {
    abstract fun g(): FocusTargetNode?

    abstract fun d()
}

/** The focus invalidation manager: the owner (a), pending targets (c) and event nodes (d), scheduled (e). */
class FocusInvalidationManager(@JvmField val a: FocusOwner) {
    @JvmField val c = x51()
    @JvmField val d = x51()
    @JvmField var e = false
}
