/*
 * A two-variant suspend block that, when invoked, collects source.flow into a fresh list through
 * an ItemCollector bound to sink and to the variant number. invoke makes a new copy with create
 * and runs its invokeSuspend, so each run keeps its own state label. Label 0 starts collection and
 * label 1 handles the resume.
 */
package unnamed

import java.util.ArrayList

class CollectItemsLambda(
    val source: FlowSource,
    val sink: CollectorSink,
    completion: CoroutineContinuation?,
    val variant: Int,
) : SuspendBlockBase(2, completion), Callback2 {

    /**
     * Resume label: 0 before the first step and 1 once collection has started; any other value is
     * rejected as an illegal state.
     */
    var state = 0

    /**
     * Copies the captured source, sink and variant onto a new instance tied to completion; value
     * is not kept.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (variant) {
            0 -> CollectItemsLambda(source, sink, completion, 0)
            else -> CollectItemsLambda(source, sink, completion, 1)
        }
    }

    /**
     * Every call gets a fresh copy from create, so repeated invocations never share one state
     * label.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scopeHandle = scope as ScopeHandle
        val completion = continuation as CoroutineContinuation
        return when (variant) {
            0 -> (create(scopeHandle, completion) as CollectItemsLambda).invokeSuspend(unit)
            else -> (create(scopeHandle, completion) as CollectItemsLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        // A resume with a failed result rethrows here; otherwise the block
                        // finishes with Unit.
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A new list is made for each run, so items never carry over between
                    // invocations.
                    val itemList = ArrayList<Any?>()
                    val flow = source.flow
                    val handler = ItemCollector(itemList, sink, 0)
                    // The label is set before collect so that a later resume lands in the label-1
                    // branch instead of starting collection again.
                    state = 1
                    // Collecting a shared flow never completes normally
                    SharedItemFlow.collect(flow, handler, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val itemList = ArrayList<Any?>()
                    val flow = source.flow
                    val handler = ItemCollector(itemList, sink, 1)
                    state = 1
                    SharedItemFlow.collect(flow, handler, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
