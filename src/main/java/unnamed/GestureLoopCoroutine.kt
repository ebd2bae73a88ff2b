/*
 * Runs one of three gesture-handling coroutine bodies, chosen by caseIndex, over a pointer input
 * source and a gesture collector. invoke builds a fresh instance through create and then drives
 * invokeSuspend with Unit. Each branch is a two-state machine: label 0 starts the work and label 1
 * resumes after it. Branch 0 hands source and collector to CoroutineScopes.runHandler, branch 1
 * runs a CollectorTask through TaskHelper.runIn, and the default branch wires collector callbacks
 * into a DragGestureLambda and runs it the same way. The suspended marker is passed up unchanged;
 * otherwise a branch returns Unit.
 */
package unnamed

class GestureLoopCoroutine(
    @JvmField val source: PointerInputSource?,
    @JvmField val collector: GestureCollector?,
    completion: CoroutineContinuation?,
    @JvmField val caseIndex: Int,
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    /**
     * Builds the instance that invoke drives, copying source and collector and keeping caseIndex.
     * The value argument is ignored, and any caseIndex other than 0 or 1 yields a branch 2
     * instance.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation = when (caseIndex) {
        0    -> GestureLoopCoroutine(source, collector, completion, 0)
        1    -> GestureLoopCoroutine(source, collector, completion, 1)
        else -> GestureLoopCoroutine(source, collector, completion, 2)
    }

    /**
     * Each call creates a fresh instance through create, so label starts at 0 and the work begins
     * in state 0. The scope argument is only forwarded to create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a1 = p1 as CoroutineScopeHandle?
        val a2 = p2 as CoroutineContinuation?
        val a3 = UnitValue.INSTANCE
        return (create(a1, a2) as GestureLoopCoroutine).invokeSuspend(a3)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val p = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (caseIndex) {
            0    -> {
                when (label) {
                    0    -> {
                        RuntimeHelpers.throwOnFailure(p1)
                        // Label moves to 1 before the call so that, if the call suspends, the
                        // later resume lands in state 1 and finishes instead of starting the
                        // handler again.
                        label = 1
                        if (CoroutineScopes.runHandler(
                                source,
                                collector,
                                this,
                            ) === p
                        ) return p
                    }
                    // Resumed after the handler completed: only a failure carried in p1 is
                    // rethrown, then the branch returns Unit.
                    1    -> RuntimeHelpers.throwOnFailure(p1)
                    else -> {
                        IllegalStateHelper.illegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                }
                return unit
            }
            1    -> {
                when (label) {
                    0    -> {
                        RuntimeHelpers.throwOnFailure(p1)
                        label = 1
                        if (TaskHelper.runIn(
                                source,
                                CollectorTask(collector, null, 2),
                                this,
                            ) === p
                        ) return p
                    }
                    1    -> RuntimeHelpers.throwOnFailure(p1)
                    else -> {
                        IllegalStateHelper.illegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                }
                return unit
            }
            else -> {
                when (label) {
                    0    -> {
                        RuntimeHelpers.throwOnFailure(p1)
                        label = 1
                        // Builds the collector callbacks, wraps the press callback in a
                        // CallbackAdapter and one pointer callback in a CallbackWrapper, and hands
                        // them with a DefaultHandler to DragGestureLambda.
                        val press =
                            PressCallback(collector, 0)
                        val u =
                            PointerCallback(collector, 0)
                        val u2 =
                            PointerCallback(collector, 1)
                        val delta =
                            DeltaCallback(collector, 11)
                        val threshold =
                            GestureDefaults.threshold
                        val adapter =
                            CallbackAdapter(press, 2)
                        val wrapped =
                            CallbackWrapper(u, 10)
                        val k =
                            DefaultHandler(11)
                        val launch =
                            DragGestureLambda(
                                k,
                                adapter,
                                delta,
                                u2,
                                wrapped,
                                null,
                            )
                        // Returning the suspended marker hands control back to the caller; this
                        // same instance resumes later with label 1.
                        if (TaskHelper.runIn(source, launch, this) === p) return p
                    }
                    1    -> RuntimeHelpers.throwOnFailure(p1)
                    else -> {
                        IllegalStateHelper.illegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                }
                return unit
            }
        }
    }
}
