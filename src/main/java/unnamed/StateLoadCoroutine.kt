/*
 * Runs a single handler call as a resumable state machine: invoke ignores its first two arguments,
 * builds a fresh instance bound to the third as completion and starts it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Hands the current state of [loader] to [handler].
 */
class StateLoadCoroutine(
    @JvmField val loader: StateLoader,
    @JvmField val handler: StateHandler,
    completion: Resumable?,
) : SuspendBlock(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    @JvmField
    var caseIndex = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return StateLoadCoroutine(loader, handler, p3 as Resumable).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                ServerListHelper.throwOnFailure(result)
                val state = loader.state
                // Set before calling handler so that, if the handler suspends, resumption enters
                // case 1, which only rethrows a failed result.
                caseIndex = 1
                if (handler.invoke(state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ServerListHelper.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
