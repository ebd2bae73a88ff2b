package unnamed

// okio's recursive directory walk (FileSystem.listRecursively's sequence block) under the names TreeWalkFlow uses.

/** okio's Path. */
typealias ServerSink = okio.Path

/** Kotlin's ArrayDeque of paths, the walk's stack of pending directories. */
typealias we = ArrayDeque<okio.Path>

/**
 * Kotlin's RestrictedSuspendLambda (internal to Kotlin), the base of a compiled sequence { } block, in the
 * form TreeWalkFlow writes: create makes a running copy, invokeSuspend steps it, resumeWith steps it on
 * resumption and hands the outcome to the completion (as RawSuspendLambda).
 */
abstract class RestrictedSuspendBlock(@JvmField val completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.Continuation<Any?> {
    override val context: kotlin.coroutines.CoroutineContext get() = completion!!.context

    abstract fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { RuntimeHelpers.failureOf(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

/** okio's internal collectRecursively (SequenceScope<Path>.collectRecursively), called in its compiled form. */
object CoreHelpers {
    /** Channel(capacity) of wheel deltas. */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, marker: Any?) = FlingChannel(capacity)

    private val collect = Class.forName("okio.internal.-FileSystem").getMethod(
        "collectRecursively", SequenceScope::class.java, okio.FileSystem::class.java, ArrayDeque::class.java,
        okio.Path::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        kotlin.coroutines.Continuation::class.java,
    )

    @JvmStatic
    fun collectRecursively(
        scope: SequenceScope<Any?>, fileSystem: okio.FileSystem, stack: we, path: okio.Path,
        followSymlinks: Boolean, postorder: Boolean, continuation: kotlin.coroutines.Continuation<*>,
    ): Any? = try {
        collect.invoke(null, scope, fileSystem, stack, path, followSymlinks, postorder, continuation)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
