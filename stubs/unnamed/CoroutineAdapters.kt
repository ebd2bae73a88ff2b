// Stands in for kotlinx.coroutines and Kotlin coroutine pieces under the names the app's files use
// (scopes, dispatchers, async/awaitAll, withContext, withTimeoutOrNull, channelFlow, flow {}, firstOrNull):
// thin adapters handing on to the real library. Java-style calls that pass a continuation hand the real
// suspend call that continuation.
package unnamed

import kotlinx.coroutines.CoroutineScope as RealScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as RealCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = RealScope
typealias ContextScope = RealScope
typealias TaskScope = RealScope
typealias Task = kotlinx.coroutines.Job
typealias FlowCollector<T> = RealCollector<T>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias SingleArgFunction = Function1<Any?, Any?>
typealias OverflowPolicy = BufferOverflow
typealias StateCell = MutableStateFlow<Any?>
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias WorkScope = RealScope
typealias VelocityTracker = kotlinx.coroutines.Job

/** Runs a suspend block with the caller's continuation (the compiled form of calling it). */
internal fun callSuspend(cont: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont)

/** Calls a compiled suspend block (a Function2 of receiver and continuation) from a suspend function. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runCompiled(block: Any?, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, cont) }

internal fun asScopeBlock(block: Any?): suspend RealScope.() -> Any? = { runCompiled(block, this) }

/**
 * Kotlin's compiled suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda, internal to
 * Kotlin) as the lambdas extend it: create(value, completion) makes a running copy,
 * invokeSuspend steps its state machine with the raw resumed value, and resumeWith steps it on
 * resumption and hands the outcome to the completion.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<*>?) : Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext get() = completion!!.context

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Unit>) {
        val raw = result.exceptionOrNull()?.let { RuntimeHelpers.failureOf(it) } ?: result.getOrNull()
        val outcome = try {
            invokeSuspend(raw)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

/**
 * Kotlin's compiled suspend-lambda base, in the raw form some lambdas write (kotlin.coroutines.jvm.internal.SuspendLambda, internal to Kotlin,
 * whose create/invokeSuspend a subclass cannot override under these signatures). As the real
 * one: create makes a running copy, invokeSuspend steps the state machine, resumeWith steps it on
 * resumption and hands the outcome to the completion.
 */
abstract class RawSuspendLambda(arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation<Any?>) has not been overridden")

    open fun create(completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation<Any?>) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { RuntimeHelpers.failureOf(it) } ?: result.getOrNull()
        val outcome = try {
            invokeSuspend(raw)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

/** DisposableEffect(key, effect) in the composition of [composer]. */
object Delays {
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, marker: Any?) = CoreHelpers.createChannel(capacity, mask, marker)

    /** Continuation.intercepted() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun intercepted(cont: Continuation<*>): Continuation<Any?> = (cont as Continuation<Any?>).intercepted()

    @JvmStatic
    fun delay(millis: Long, cont: Continuation<Any?>): Any? = callSuspend(cont) { kotlinx.coroutines.delay(millis) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: SingleArgFunction, composer: ComposerImpl) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(key) { effect(this) as androidx.compose.runtime.DisposableEffectResult }
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer.real, 0)
    }
}

/** A compiled lambda's cancellation: kotlinx's CancellationException with the flow's message. */
class FlowCancellationException(message: String) : java.util.concurrent.CancellationException(message)

/** launch(start = UNDISPATCHED) as the scoped-flow collector calls it. */
fun RealScope.launchTask(block: suspend RealScope.() -> Unit): kotlinx.coroutines.Job =
    launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block = block)

object CoroutineScopes {
    /** CoroutineScope.isActive */
    @JvmStatic
    fun isActive(scope: RealScope?): Boolean = scope!!.isActive

    @JvmStatic
    fun createScope(context: CoroutineContext): RealScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    fun create(context: CoroutineContext): RealScope = createScope(context)

    /** CoroutineScope.cancel(cause) */
    @JvmStatic
    fun cancel(scope: RealScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)

    /** coroutineScope { block } */
    @JvmStatic
    fun runScoped(block: Any?, cont: Continuation<Any?>): Any? = callSuspend(cont) { coroutineScope(asScopeBlock(block)) }

    /** The collector's own handling of the pointer input, called with the caller's continuation. */
    @JvmStatic
    fun runHandler(source: PointerInputSource?, collector: GestureCollector?, cont: Continuation<Any?>): Any? =
        callSuspend(cont) { collector!!.handle(source!!) }
}

object JobFactory {
    @JvmStatic
    fun supervisorJob(): kotlinx.coroutines.CompletableJob = SupervisorJob()
}

object DispatcherRegistry {
    @JvmStatic
    val defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
}

object ContextHelpers {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

object Launchers {
    @JvmStatic
    fun async(scope: RealScope?, block: Any?): Deferred<Any?> = scope!!.async(block = asScopeBlock(block))

    /** CoroutineScope.launch with its default mask (see ActionUtil.launch). */
    @JvmStatic
    fun launch(scope: RealScope, context: CoroutineContext?, block: Any?, mask: Int) =
        scope.launch(if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context) { asScopeBlock(block)(this) }
}

object Deferreds {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitAll(jobs: List<*>, cont: Continuation<Any?>): Any? = callSuspend(cont) { (jobs as List<Deferred<Any?>>).awaitAll() }
}

object ContextSwitch {
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context, asScopeBlock(block))

    @JvmStatic
    @JvmName("withContextFrom")
    fun withContext(context: CoroutineContext, block: Any?, cont: Continuation<Any?>): Any? =
        callSuspend(cont) { withContext(context, block) }
}

object Timeouts {
    @JvmStatic
    suspend fun withTimeoutOrNull(millis: Long, block: Any?): Any? =
        kotlinx.coroutines.withTimeoutOrNull(millis, asScopeBlock(block))
}

object EventFlow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, collector: RealCollector<*>, cont: Continuation<Any?>): Any? =
        callSuspend(cont) { (flow as Flow<Any?>).collect(collector as RealCollector<Any?>) }
}

object NodeUtils {
    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> stateOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** flow.firstOrNull(predicate) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun firstMatching(flow: Flow<*>, predicate: (Any?) -> Boolean): ServerPing? =
        (flow as Flow<Any?>).firstOrNull(predicate) as ServerPing?
}

/** kotlinx's channelFlow { block }.buffer(capacity, overflow).flowOn(context). */
class BufferedFlow(
    block: suspend (ProducerScope<Any?>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<Any?> {
    private val flow = channelFlow<Any?> { block(this) }.buffer(capacity, overflow).flowOn(context)

    override suspend fun collect(collector: RealCollector<Any?>) = flow.collect(collector)
}

/** Kind 0: flow { block(collector) } over a suspend block; any other kind: the given flow as it is. */
class FlowWrapper(private val source: Any?, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: RealCollector<Any?>) {
        if (kind == 0) {
            flow<Any?> { (source as suspend (RealCollector<Any?>) -> Unit)(this) }.collect(collector)
        } else {
            (source as Flow<Any?>).collect(collector)
        }
    }
}

object FlowCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectInto(flow: Flow<*>, into: MutableCollection<Any?>, cont: Continuation<Any?>): Any? =
        callSuspend(cont) { (flow as Flow<Any?>).collect { into.add(it) }; into }
}

/**
 * The name KeyValue serves two files' things: KeyAnnotation's element type, which Java allows only as an enum (or
 * annotation) type, and the key/value entries MergedCollector reads (no caller builds that collector); no entries.
 */
enum class KeyValue {
    ;

    abstract val key: Any?
    abstract val value: Any?
}

/** Kotlin's Pair built under the KeyValue name (ServerPinger's event parameters). */
fun KeyValue(key: Any?, value: Any?): Pair<Any?, Any?> = Pair(key, value)

/** Kotlin's Result.throwOnFailure on a coroutine's raw resumed value. */
fun Any?.throwOnFailure() = RuntimeHelpers.throwOnFailure(this)

object Jobs {
    @JvmStatic
    fun newJob(): kotlinx.coroutines.Job = SupervisorJob()
}

object MainDispatchers {
    @JvmField
    val main: CoroutineContext = kotlinx.coroutines.Dispatchers.Main
}

/** What was left of a coroutine's timer after its loop; nothing remains to fire. */
object PendingTimer {
    @JvmStatic
    fun fire() {}
}

object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
