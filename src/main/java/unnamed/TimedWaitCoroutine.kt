/*
 * Runs one of two one-argument coroutine bodies chosen by caseIndex. Branch 0 pushes scope into a
 * StateHolder and then collects its snapshot changes into a SuspendBlock built around the handler.
 * Branch 1 runs a TimedTask for the target state under a 1500 ms timeout. It then releases the
 * InputBlocker, on success and on failure, unless the input mode is PreventUserInput.
 */
package unnamed

class TimedWaitCoroutine(
    @JvmField val owner: Any?,
    @JvmField val scope: Any?,
    @JvmField val target: Any?,
    completion: CoroutineContinuation?,
    @JvmField val caseIndex: Int,
) : BaseSuspendLambda(1, completion), Function1<Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(completion: CoroutineContinuation?): CoroutineContinuation {
        when (caseIndex) {
            0 -> {
                val holder = owner as StateHolder?
                val handler = target as HandlerCallback?
                return TimedWaitCoroutine(holder, scope, handler, completion, 0)
            }
            else -> return TimedWaitCoroutine(owner as InputBlocker?, scope as TargetState?, target as InputMode?, completion, 1)
        }
    }

    /**
     * Each call builds a fresh instance through create, so the run starts at label 0.
     */
    override fun invoke(p1: Any?): Any? {
        val a1 = UnitValue.INSTANCE
        return (create(p1 as CoroutineContinuation?) as TimedWaitCoroutine).invokeSuspend(a1)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex) {
            0    -> {
                val wrapper = owner as StateHolder?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        RuntimeHelpers.throwOnFailure(p1)
                    } else {
                        IllegalStateHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    RuntimeHelpers.throwOnFailure(p1)
                    // A null owner throws here before any collection starts.
                    wrapper!!.update(scope)
                    val reader = StateHolderReader(wrapper, 3)
                    val block =
                        SuspendBlock(target as HandlerCallback?, wrapper, null, 4)
                    label = 1
                    if (SnapshotFlows.collectChanges(
                            reader, block, this
                        ) === suspended
                    ) result = suspended
                }
                return result
            }
            else -> {
                val h = target as InputMode?
                val s = scope as TargetState?
                val p = owner as InputBlocker?
                val state = label
                val stopped =
                    InputMode.PreventUserInput
                var err: Throwable? =
                    null
                var ok = false
                // A resume in state 1 or 2 only checks p1. A failure is caught and kept in err so
                // that the release below still runs.
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        IllegalStateHelper.illegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                    try {
                        RuntimeHelpers.throwOnFailure(p1)
                        ok = true
                    } catch (ex: Throwable) {
                        err = ex
                    }
                } else {
                    RuntimeHelpers.throwOnFailure(p1)
                    try {
                        val tailCb =
                            TimedTask(s, null, 16)
                        // Set before starting so that a suspension resumes through the state 1 or
                        // 2 path.
                        label = 2
                        // Runs the task under a 1500 ms timeout
                        if (UndispatchedStarter.startUndispatched(
                                TimeoutScope(
                                    1500L,
                                    this,
                                ),
                                tailCb,
                            ) === suspended
                        ) return suspended
                        ok = true
                    } catch (ex: Throwable) {
                        err = ex
                    }
                }
                // The release runs on both paths, as a finally block would, and on failure the
                // error is rethrown only after it. With mode PreventUserInput, the blocker is not
                // released here.
                if (!ok) {
                    if (h != stopped) p!!.release()
                    throw err!!
                }
                if (h != stopped) p!!.release()
                return result
            }
        }
    }
}
