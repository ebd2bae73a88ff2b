/*
 * Holds the suspend bodies that coroutine launches in the UI and view model run. They emit press
 * interactions and then release resources, wrap scroll and drag work in flags and mutexes, queue
 * bring-into-view requests, apply global snapshot changes, and load, sort and ping server lists.
 * Most helpers take their captured values as parameters and pass them to a block, collector or
 * task object that does the work. LaunchedBlock is the public entry: its invoke accepts only kind
 * 18 and routes to reloadServers, which writes its results into the view model's serversState
 * flow.
 */
package unnamed

import app.rive.ViewModelInstance
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private suspend fun emitRelease(
    receiver: InteractionEmitter,
    interaction: ReleaseInteraction,
    disposable: DisposableResource?,
) {
    // The release is emitted before the resource is disposed, so collectors see the interaction
    // while the resource still exists; a null disposable skips the dispose.
    receiver.emit(interaction)
    disposable?.dispose()
}

private suspend fun runThenCancelScope(
    block: suspend (Any?) -> Unit,
    argument: Any?,
    receiver: CoroutineScope,
) {
    block(argument)
    // The receiver scope is cancelled with CompletionCancellation only after block returns
    // normally; if block throws, the exception propagates and this line is never reached.
    receiver.cancel(CompletionCancellation())
}

private suspend fun collectSnapshotFlow(
    scope: CoroutineScope,
    receiverBlock: () -> Any?,
    collector: suspend (Any?) -> Unit,
) {
    val flowCollector = ValueCollector()
    observeAsFlow(receiverBlock).collect(ScopedCollector(flowCollector, scope, collector, 0))
}

private suspend fun anchoredDrag(
    anchors: AnchorSet,
    block: suspend (AnchorDragScope, AnchorSet) -> Unit,
    state: AnchorDragState,
) {
    block(state.dragScope, anchors)
}

private suspend fun anchoredDragToTarget(
    anchorsAndTarget: Pair<AnchorSet, Any?>,
    block: AnchorDragBlock,
    state: AnchorDragState,
) {
    // The pair is unpacked so the drag block gets anchors and target as separate arguments; target
    // may be null.
    val anchors = anchorsAndTarget.first
    val target = anchorsAndTarget.second
    block.drag(state.dragScope, anchors, target)
}

private suspend fun produceTrackedValue(
    producer: ValueProducerScope,
    state: TrackedState,
    target: MutableValue,
) {
    observeAsFlow(ValueReader(state, 2)).collect(ScopedCollector(producer, state, target, 1))
}

private suspend fun mutateWhileInProgress(
    inProgress: MutableStateFlow<Boolean>,
    mutator: PriorityMutator,
) {
    try {
        // inProgress is set to true before the mutation at PreventUserInput priority starts.
        inProgress.value = true
        mutator.mutate(MutationPriority.PreventUserInput)
    } finally {
        // The reset task runs whether mutate returned or threw, but only while the mutator is
        // still active.
        if (mutator.isActive()) {
            runWithFlag(inProgress, ResetTask(mutator, null))
        }
    }
}

private suspend fun queueBringIntoView(
    host: BringIntoViewHost,
    layout: LayoutHandle,
    boundsSource: BoundsSource,
) {
    val node = host.viewportNode
    val localRect = ChildBoundsProvider(host, layout, boundsSource)
    // The child's rect is computed once up front; a null rect, or one the viewport already shows
    // fully, returns at once without suspending.
    val rect = localRect.invoke()
    if (rect != null && !node.isFullyVisible(rect)) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = ViewRequest(localRect, continuation)
            val queue = node.requests
            val vector = queue.vector
            // The bounds are read again inside the suspension; if they are now null, the caller is
            // resumed immediately and nothing is queued.
            val requestBounds = localRect.invoke()
            if (requestBounds == null) {
                continuation.resume(Unit)
            } else {
                // The cancellation action is registered before insertion, so a cancelled caller
                // can be taken out of the queue.
                continuation.invokeOnCancellation(IndexedAction(6, queue, request))
                run {
                    // Walk queued requests from newest to oldest to find where this one fits.
                    for (index in (0 until vector.size).reversed()) {
                        val other = (vector.content[index] as ViewRequest).bounds.invoke() ?: continue
                        val intersection = requestBounds.intersect(other)
                        // If the new rect lies wholly inside a queued one, it goes just after that
                        // entry and the search stops. For example, a new rect (10,10,20,20)
                        // intersected with a queued rect (0,0,50,50) gives (10,10,20,20), which
                        // equals the new rect.
                        if (intersection == requestBounds) {
                            vector.add(index + 1, request)
                            return@run
                        }
                        if (intersection != other) {
                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            for (i in vector.size - 1..index) {
                                (vector.content[index] as ViewRequest).continuation.cancel(cause)
                            }
                        }
                    }
                    // This is reached when no queued entry contains the new rect, so it is
                    // inserted at the front.
                    vector.add(0, request)
                }
                // An animation is started only when none is running.
                if (!node.animationRunning) {
                    node.launchAnimation(0L)
                }
            }
        }
    }
}

private suspend fun emitAllFromChannel(
    scope: CoroutineScope,
    emitter: ValueEmitter,
    source: ChannelSource,
) {
    // source is turned into a channel owned by scope, and every element is emitted through
    // emitter.
    emitAllFrom(emitter, source.produceIn(scope), true)
}

private suspend fun showResultFeedback(
    viewModelInstance: ViewModelInstance,
    result: ResultStatus?,
    showFeedback: MutableValue,
) {
    // The flag is true only for SUCCESS; FAILURE and a null result both set it to false.
    viewModelInstance.setBoolean("SuccessBool", result == ResultStatus.SUCCESS)
    // The feedback stays on screen for 1500 ms before it is hidden; if the coroutine is cancelled
    // during the delay, showFeedback is left unchanged.
    delay(1500L)
    showFeedback.value = false
}

private suspend fun scrollWhileFlagged(
    scrollReceiver: ScrollReceiver,
    state: ScrollableStateHolder,
    block: suspend (ScrollReceiver) -> Unit,
) {
    val scrolling = state.scrollingFlag
    // scrollingFlag stays true for the whole block and is reset in finally, even when the block
    // throws or is cancelled.
    scrolling.value = true
    try {
        block(scrollReceiver)
    } finally {
        scrolling.value = false
    }
}

private suspend fun mutateScroll(
    state: ScrollableStateHolder,
    priority: MutationPriority,
    block: suspend (ScrollReceiver) -> Unit,
) {
    val mutex = state.mutex
    val receiver = state.scrollReceiver
    val body: suspend (ScrollReceiver) -> Unit = { scrollReceiver -> scrollWhileFlagged(scrollReceiver, state, block) }
    // The wrapped body runs through MutateBlock with the state's mutex and the given priority, so
    // scrollingFlag tracks only the time the mutation actually holds.
    coroutineScope(MutateBlock(priority, mutex, body, receiver, null))
}

private suspend fun dragWith(
    receiver: DragReceiver,
    dragBlock: DragBlock,
    node: DragNode,
) {
    dragBlock.invoke(IndexedAction(11, receiver, node))
}

private suspend fun dragStopped(
    scope: CoroutineScope,
    receiver: DragNode,
    entry: HostEntry,
) {
    val onStopped = receiver.onDragStopped
    val velocity = Geometry.scale(entry.size, 1.0f)
    val orientation = receiver.orientation
    // The axis is chosen by orientation: y for Vertical and x for anything else. For example, a
    // vertical node with a scaled size of (3, 7) reports 7.
    val value = if (orientation == Orientation.Vertical) Geometry.y(velocity) else Geometry.x(velocity)
    onStopped(scope, value)
}

private suspend fun collectStateIn(
    context: CoroutineContext,
    flow: ValueFlow,
    producer: ValueProducerScope,
) {
    // With no extra context, the flow is collected in the caller's context; otherwise withContext
    // switches to the given context first.
    if (context == EmptyCoroutineContext) {
        flow.collect(StateCollector(producer, 0))
    } else {
        withContext(context, ContextTask(flow, producer, null, 16))
    }
}

private suspend fun emitCancel(
    receiver: InteractionEmitter,
    interaction: CancelInteraction,
    disposable: DisposableResource?,
) {
    receiver.emit(interaction)
    disposable?.dispose()
}

private suspend fun applySnapshotChanges(channel: Channel<Unit>) {
    // Apply pending global snapshot changes on every notification.
    channel.consumeEach {
        // The pending flag is cleared before the check rather than after it, so a notification set
        // while the check runs is not overwritten.
        SnapshotNotifier.pending.set(false)
        // modified is read under the registry lock; null or empty counts as no change, so
        // advanceGlobal runs only when something was modified.
        val hasChanges = synchronized(SnapshotRegistry.lock) {
            val modified = SnapshotRegistry.globalSnapshot.modified
            modified != null && modified.isNotEmpty()
        }
        if (hasChanges) {
            SnapshotRegistry.advanceGlobal()
        }
    }
}

private suspend fun hidePanelAfterAnimation(
    animation: androidx.compose.animation.core.Animatable<Float, *>,
    state: ServerScreenState,
    visible: MutableValue,
) {
    // This waits for the fade to 0 to finish; visible is cleared only if showPanel is still false,
    // so a panel reopened during the fade stays visible.
    animation.animateTo(0.0f)
    if (!state.showPanel) {
        visible.value = false
    }
}

private suspend fun reloadServers(
    viewModel: VpnViewModel,
    config: NetworkSettings,
) {
    val servers = viewModel.candidateSelector.getServers(viewModel.selectedSource)
    // An empty list with a ModeScope source stores an empty state with loading and pinging off,
    // shows a message, and returns without sorting or pinging; an empty list from any other source
    // falls through.
    if (servers.isEmpty() && viewModel.selectedSource is ModeScope) {
        viewModel.serversState.update {
            it.copy(
                servers = emptyList(),
                source = viewModel.selectedSource,
                selection = viewModel.currentSelection(),
                favorites = viewModel.candidateSelector.store.entries.value,
                isLoading = false,
                isPinging = false,
            )
        }
        viewModel.showMessage("\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u0432. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443")
        return
    }
    // The unsorted list is published first with loading off, and the sorted list replaces it only
    // when the order differs, which avoids a second update when nothing moved.
    viewModel.serversState.update {
        it.copy(servers = servers, source = viewModel.selectedSource, isLoading = false)
    }
    val sorted = viewModel.sortServers(servers, null, viewModel.selectedSource)
    if (sorted != servers) {
        viewModel.serversState.update { it.copy(servers = sorted) }
    }
    // A new ping starts when the stored ping type differs from the settings or the last ping is no
    // longer fresh; isPinging is set before pingServers runs.
    if (viewModel.serversState.value.pingType != config.pingType ||
        !VpnViewModel.isFresh(viewModel.serversState.value.lastPingAt)
    ) {
        viewModel.serversState.update { it.copy(isPinging = true) }
        viewModel.pingServers(sorted, viewModel.selectedSource)
    }
}

private suspend fun loadSortedServers(
    viewModel: VpnViewModel,
    source: GroupSelection,
) {
    val servers = viewModel.candidateSelector.getServers(source)
    // The fetch runs first, and its result is dropped if the selection changed in the meantime, so
    // an older source cannot overwrite the state.
    if (source != viewModel.selectedSource) {
        return
    }
    val latencies = viewModel.serverSource.load()
    val sorted = viewModel.sortServers(servers, latencies, source)
    viewModel.serversState.update {
        // The sorted list, sorted with the loaded latencies, passes through adjustState before it
        // is stored.
        viewModel.adjustState(it.copy(servers = sorted, source = source, isLoading = false))
    }
}

private suspend fun runTask(
    scope: CoroutineScope,
    task: ScopeTask,
    input: TaskInput,
) {
    task.invoke(scope, input)
}

private suspend fun nestedDrag(
    receiver: NestedScrollReceiver,
    dragBlock: DragBlock,
    controller: ScrollController,
) {
    dragBlock.invoke(DeltaDispatcher(2, receiver, controller))
}

private suspend fun runWithActiveReceiver(
    scrollReceiver: ScrollReceiver,
    controller: ScrollController,
    block: suspend (NestedScrollReceiver) -> Unit,
) {
    // activeReceiver is set before the block runs, so the nested receiver already sees it.
    controller.activeReceiver = scrollReceiver
    block(controller.nestedReceiver)
}

private suspend fun followTilt(
    coroutineScope: CoroutineScope,
    receiver: TiltSource,
    animatable: androidx.compose.animation.core.Animatable<Float, *>,
) {
    observeAsFlow(SourceReader(receiver, 1)).collect(TargetCollector(6, animatable, coroutineScope))
}

private suspend fun pingEntry(
    entry: ServerEntry,
    pinger: ServerPinger,
): EntryLatency {
    val latency = coroutineScope(PingTask(entry, null, 6))
    return EntryLatency(entry, latency)
}

private suspend fun pingAllEntries(
    scope: CoroutineScope,
    source: List<ServerEntry>,
    viewModel: ServerPinger,
): List<EntryLatency> =
    source.map { entry ->
        scope.async {
            pingEntry(entry, viewModel)
        }
    }.awaitAll()

private suspend fun callOnPress(
    onPress: suspend (PressScope, Long) -> Unit,
    pressScope: PressScope,
    change: PointerChange,
) {
    onPress(pressScope, change.position)
}

private suspend fun runAfterPending(
    job: PendingWork,
    block: suspend CoroutineScope.() -> Unit,
    scope: CoroutineScope,
) {
    // The block starts only after the pending work has completed.
    job.awaitCompletion()
    block(scope)
}

private suspend fun runHooked(
    operation: HookedOperation,
    runner: OperationRunner,
) {
    try {
        // afterRun runs in finally even when beforeRun or the runner throws; null hooks are
        // skipped.
        operation.beforeRun?.invoke()
        runner.run(operation)
    } finally {
        operation.afterRun?.invoke()
    }
}

/** How a check ended, as the feedback animation shows it. */
enum class ResultStatus { SUCCESS, FAILURE }

/** The server screen's panel state the closing animation reads. */
interface ServerScreenState {
    val showPanel: Boolean
}

/**
 * The view model's compiled block launched with its captured values: kind 18 reloads the servers of
 * the selected source for the network settings [argument] (reloadServers).
 */
class LaunchedBlock(
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 18 throws; owner and argument are then cast to VpnViewModel and
        // NetworkSettings, so values of other types fail at the cast.
        if (kind != 18) throw IllegalArgumentException("unknown block $kind")
        reloadServers(owner as VpnViewModel, argument as NetworkSettings)
    }
}
