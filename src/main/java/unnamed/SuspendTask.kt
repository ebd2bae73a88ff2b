/*
 * Holds twelve small suspend blocks in one class, chosen by caseIndex. They run a block on a text
 * classifier or a scope, collect events, settle a drag, set a clip, ping one server or many,
 * dismiss after a delay, animate to zero, join a job then run an action, emit a value, or run
 * effects for a view. create builds a new instance from receiver and argument, and for some cases
 * puts the passed value into receiver. invoke then calls invokeSuspend on that instance, which
 * branches on caseIndex and label. Case 6 launches case 5 once per server id.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import com.bradera.vpn.R
import java.util.ArrayList

// Several suspend blocks share this class; caseIndex selects the one that runs.
class SuspendTask(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : RawSuspendLambda(2, completion), TwoArgFunction {

    /**
     * 0 before the first step; set to 1 just before the first call that may suspend, and to 2 only
     * in case 9, before its action runs.
     */
    @JvmField
    var label = 0

    /**
     * Leaves receiver null; create fills it in afterwards for cases 1, 2, 6 and 10, which take
     * their receiver from the value passed to create.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(null, argument, completion, caseIndex)

    /**
     * Copies receiver and argument into a new instance with the same caseIndex, casting each to
     * the type its case expects, so a mismatched value throws here. Any index above 10 becomes 11,
     * which invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (caseIndex) {
            0 -> SuspendTask(receiver as TextClassifier?, argument as TwoArgFunction?, completion, 0)
            // The value passed in, here the coroutine scope from invoke, becomes the receiver that
            // invokeSuspend reads.
            1 -> SuspendTask(argument as TwoArgFunction?, completion, 1).also { it.receiver = value }
            2 -> SuspendTask(argument as EventSource?, completion, 2).also { it.receiver = value }
            3 -> SuspendTask(receiver as DragState?, argument as TouchTarget?, completion, 3)
            4 -> SuspendTask(receiver as ClipboardHost?, argument as StyledText?, completion, 4)
            5 -> SuspendTask(receiver as ServerEntry?, argument as String?, completion, 5)
            6 -> SuspendTask(argument as ServerEntry?, completion, 6).also { it.receiver = value }
            7 -> SuspendTask(receiver as TimeoutState?, argument as ContextHolder?, completion, 7)
            8 -> SuspendTask(receiver as AnimationOwner?, argument as MotionSpec?, completion, 8)
            9 -> SuspendTask(receiver as AwaitableJob?, argument as CompletionAction?, completion, 9)
            // For case 10 the value is the item to emit, not a scope.
            10 -> SuspendTask(argument as ValueCollector?, completion, 10).also { it.receiver = value }
            else -> SuspendTask(receiver as Host?, argument as View?, completion, 11)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Case 10 passes p1 uncast because its first argument can be any value; every other
            // case requires p1 to be a CoroutineScope or null.
            10 -> (create(p1, p2 as Continuation<Any?>?) as SuspendTask).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as SuspendTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Calls the argument block with the classifier as its first parameter and returns the
            // block's value; a null classifier returns null without calling anything.
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val textClassifier = receiver as TextClassifier?
                        if (textClassifier != null) {
                            label = 1
                            val out = (argument as TwoArgFunction).invoke(textClassifier, this)
                            // Either the suspended marker or the block's own value passes straight
                            // through; after a resume, label 1 returns the delivered result.
                            return if (out === suspended) suspended else out
                        }
                        return null
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Runs the block with the scope held in receiver and returns Unit, ignoring the
            // block's value.
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as CoroutineScope?
                        val block = argument as TwoArgFunction
                        label = 1
                        if (block.invoke(scope, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as CoroutineScope?
                        val source = argument as EventSource
                        // Collects source.events.flow with an EventCollector built from the source
                        // and the scope.
                        val flow = source.events.flow
                        val collector = EventCollector(5, source, scope)
                        label = 1
                        // Collecting never completes normally, so this always suspends.
                        EventFlow.collect(flow, collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val dragState = receiver as DragState
                        // direction is -1 for a reversed drag and 1 otherwise, and it scales the
                        // drag velocity before settling.
                        val direction = if (dragState.isReversed) -1f else 1f
                        val scroller = (argument as TouchTarget).scroller
                        val offset = Geometry.scale(dragState.velocity, direction)
                        label = 1
                        if (scroller.settle(offset, false, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        // Converts the styled text to a clip entry and sets it; the receiver must
                        // be an AndroidClipboardHost, or the cast throws.
                        ResultUtils.throwOnFailure(result)
                        val clipboard = receiver as ClipboardHost?
                        val entry = ClipHelpers.toClipEntry(argument as StyledText?)
                        label = 1
                        (clipboard as AndroidClipboardHost).setClip(entry)
                        return Unit
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Resolves an address and port for one server id from the entry's
                        // settings, then calls ping with 3000 as its third argument; the result is
                        // returned as an Int or null.
                        val loader = ServerPinger.sharedHelper
                        val entry = PlatformUtils.resolveEndpoint((receiver as ServerEntry).settings, argument as String?)
                        val address = entry.first as String?
                        val port = (entry.second as Number).toInt()
                        // A missing address or a port of 0 or below returns null without pinging;
                        // for example, port -1 yields null.
                        if (address == null || port <= 0) return null
                        label = 1
                        val pinged = loader.ping(address, port, 3000, this)
                        if (pinged === suspended) return suspended
                        return pinged as Int?
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result as Int?
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            6 -> {
                val scope = receiver as CoroutineScope?
                val outcome: Any?
                when (label) {
                    0 -> {
                        // Starts one child per server id, waits for all of them, and returns the
                        // smallest non-null result.
                        ResultUtils.throwOnFailure(result)
                        val batch = argument as ServerEntry
                        val servers = batch.serverIds as Iterable<*>
                        val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(servers, 10))
                        for (server in servers) {
                            // Each child is a case 5 task for a single id, sharing the same batch
                            // and started in the receiver scope.
                            jobs.add(Launchers.async(scope, SuspendTask(batch, server as String, null, 5)))
                        }
                        // receiver is cleared before suspending; the scope was already read into a
                        // local and is needed only to launch the children.
                        receiver = null
                        label = 1
                        outcome = Deferreds.awaitAll(jobs, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // After a resume, the list of child results arrives as result.
                        outcome = result
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val values = outcome as Iterable<*>
                val present = ArrayList<Any?>()
                // Nulls from case 5 are dropped before taking the minimum; for example, results
                // [null, 120, 45] give 45, and an empty or all-null list gives null.
                for (value in values) {
                    if (value != null) {
                        present.add(value)
                    }
                }
                return CollectionHelpers.minOrNull(present)
            }
            7 -> {
                val timeout = receiver as TimeoutState?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Without a TimeoutState the block returns at once, without waiting.
                        if (timeout == null) return Unit
                        val context = argument as ContextHolder?
                        val millis: Long = if (context != null) {
                            val manager: AccessibilityManager? = (context as PlatformContextHolder).accessibilityManager
                            if (Build.VERSION.SDK_INT >= 29) {
                                val value = ContentCaptureHelper.recommendedTimeoutMillis(manager, 4000, 3)
                                if (value == Int.MAX_VALUE) Long.MAX_VALUE else value.toLong()
                            } else {
                                4000L
                            }
                        } else 4000L
                        label = 1
                        if (Delays.delay(millis, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a continuation still in the SuspendedMarker state is resumed with
                // Dismissed, so one that is already resolved is left alone.
                val continuation = timeout!!.continuation
                if (continuation.state() is SuspendedMarker) {
                    continuation.resumeWith(ResultState.Dismissed)
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Animates the owner's FloatAnimator to 0 using the given spec and returns
                        // Unit when the animation finishes.
                        val animator = (receiver as AnimationOwner).animatable as FloatAnimator
                        val target: Float = 0f
                        val spec = argument as MotionSpec?
                        label = 1
                        if (FloatAnimator.animateTo(animator, target, spec, null, this, 12) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            9 -> {
                // Joins the job, then runs the action. Label 1 falls through to the action after
                // the join resumes, and label 2 ends the block after the action.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val job = receiver as AwaitableJob
                        label = 1
                        if (job.join(this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = argument as CompletionAction
                label = 2
                // Returns Unit when the action finished without suspending; otherwise it returns
                // the suspended marker, and on resume label 2 returns Unit.
                if (action.execute(this) !== suspended) return Unit
                return suspended
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Emits receiver, which is the value create received, into the collector.
                        val value = receiver
                        val collector = argument as ValueCollector
                        label = 1
                        if (collector.emit(value, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // Runs an IndexedSuspendBlock in owner.effectContext and then clears the view's
                // composition-context tag, but only while that tag still refers to this owner, so
                // a tag set by another owner is kept.
                val owner = receiver as Host
                val view = argument as View
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The try covers the first call, so an exception thrown there clears the
                        // tag before it propagates.
                        try {
                            label = 1
                            val outcome = ContextSwitch.withContext(owner.effectContext, IndexedSuspendBlock(2, null, 3), this)
                            if (outcome === suspended) return suspended
                        } catch (e: Throwable) {
                            if (ViewTags.compositionContext(view) === owner) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    // A failure delivered on resume is rethrown by throwOnFailure and gets the
                    // same tag cleanup.
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (ViewTags.compositionContext(view) === owner) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Normal completion clears the tag under the same ownership check.
                if (ViewTags.compositionContext(view) === owner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
        }
    }
}
