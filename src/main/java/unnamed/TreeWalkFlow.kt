/*
 * Drives a restricted sequence builder that lists the direct children of root through the okio
 * FileSystem. It passes each child, with a stack seeded with root, to
 * CoreHelpers.collectRecursively. label, pendingQueue, pendingIterator and currentCollector hold
 * the loop's position across suspensions, so each resume continues with the next child of the same
 * listing.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the children of [root] depth-first, handing each child to
 * [CoreHelpers.collectRecursively] with a shared stack of pending nodes.
 */
class TreeWalkFlow(
    @JvmField val root: ServerSink,
    @JvmField val childProvider: okio.FileSystem,
    @JvmField val recursive: Boolean,
    completion: Resumable?,
) : RestrictedSuspendBlock(completion), TwoArgFunction {

    @JvmField
    var pendingQueue: we? = null

    @JvmField
    var pendingIterator: Iterator<*>? = null

    @JvmField
    var label = 0

    @JvmField
    var currentCollector: Any? = null

    override fun create(value: Any?, completion: Resumable): Resumable {
        val walk = TreeWalkFlow(root, childProvider, recursive, completion)
        walk.currentCollector = value
        return walk
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Resumable) as TreeWalkFlow).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val fileSystem = childProvider
        val iterator: Iterator<*>
        val stack: we
        val collector: SequenceScope<Any?>
        when (label) {
            0 -> {
                ServerListHelper.throwOnFailure(result)
                collector = currentCollector as SequenceScope<Any?>
                // Root is pushed first so the stack holds it while its children are walked;
                // recursive and false are passed on unchanged.
                stack = we()
                stack.addLast(root)
                iterator = fileSystem.list(root).iterator()
            }
            1 -> {
                iterator = pendingIterator!!
                stack = pendingQueue!!
                collector = currentCollector as SequenceScope<Any?>
                ServerListHelper.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (iterator.hasNext()) {
            val child = iterator.next() as ServerSink
            // All four fields are saved before each call because a suspended collectRecursively
            // returns here later through case 1. That case rebuilds the locals from these fields
            // and rethrows a failed result.
            currentCollector = collector
            pendingQueue = stack
            pendingIterator = iterator
            label = 1
            val step = CoreHelpers.collectRecursively(collector, fileSystem, stack, child, recursive, false, this)
            if (step === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
