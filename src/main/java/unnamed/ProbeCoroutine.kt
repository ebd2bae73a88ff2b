/*
 * Runs one of three coroutine bodies chosen by caseIndex, each a small label-driven state machine.
 * Branch 0 forwards a press to a GestureNode's onPress handler, with startTime passed as the
 * OffsetBox value. Branch 1 keeps a VpnViewModel's elapsedSeconds current until its scope stops
 * being active. Branch 2 marks every server as pending in pingState, waits startTime milliseconds,
 * runs a PingBatchLambda and updates the ping state once more; if a ping failed, it may start an
 * automatic server switch. captured holds the scope or the pending list across suspensions.
 */
package unnamed

class ProbeCoroutine(
    @JvmField val owner: Any?,
    @JvmField val startTime: Long,
    completion: CoroutineContinuation?,
    @JvmField val caseIndex: Int,
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var captured: Any? = null

    /**
     * Branches 0 and 1 store the scope handle passed as value in captured; branch 2 ignores it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation = when (caseIndex) {
        0 -> ProbeCoroutine(owner as GestureNode?, startTime, completion, 0).also { it.captured = value }
        1 -> ProbeCoroutine(owner as VpnViewModel?, startTime, completion, 1).also { it.captured = value }
        else -> ProbeCoroutine(owner as VpnViewModel?, startTime, completion, 2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a1 = p1 as CoroutineScopeHandle?
        val a2 = p2 as CoroutineContinuation?
        val a3 = UnitValue.INSTANCE
        return (create(a1, a2) as ProbeCoroutine).invokeSuspend(a3)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex) {
            0    -> {
                if (label != 0) {
                    if (label != 1) {
                        IllegalStateHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(p1)
                } else {
                    RuntimeHelpers.throwOnFailure(p1)
                    val t = captured as CoroutineScopeHandle?
                    val e1 =
                        (owner as GestureNode).onPress
                    val e2 =
                        OffsetBox(startTime)
                    // Set before onPress so that a suspension resumes into the label 1 path, which
                    // only checks p1 for a failure.
                    label = 1
                    if (e1.invoke(
                            t,
                            e2,
                            this,
                        ) === suspended
                    ) return suspended
                }
                return UnitValue.INSTANCE
            }
            1    -> {
                val t = captured as CoroutineScopeHandle?
                if (label != 0 && label != 1) {
                    IllegalStateHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                RuntimeHelpers.throwOnFailure(p1)
                // Publishes the elapsed seconds once a second while the scope is active
                do {
                    if (!CoroutineScopes.isActive(t)) {
                        return UnitValue.INSTANCE
                    }
                    val d = (owner as VpnViewModel)
                    val pubValue = d.elapsedSeconds
                    var secs =
                        (System.currentTimeMillis() - startTime) / 1000L
                    if (secs < 0L) secs = 0L
                    val kA =
                        java.lang.Long(secs)
                    pubValue.set(null, kA)
                    // The scope is saved back into captured because a resume rereads t from it
                    // before the loop's isActive check.
                    captured = t
                    label = 1
                } while (Delays.delay(1000L, this) !== suspended)
                // Reached only when delay suspends; the resume re-enters branch 1 and continues
                // the loop.
                return suspended
            }
            else -> {
                val p = PingStatus.FAILURE
                val d = PingStatus.PENDING
                val state = label
                if (state != 2) {
                    val list: ArrayList<*>?
                    if (state != 0) {
                        if (state != 1) {
                            IllegalStateHelper.illegalState(
                                "call to 'resume' before 'invoke' with coroutine",
                            )
                            return null
                        }
                        list = captured as ArrayList<*>?
                        RuntimeHelpers.throwOnFailure(p1)
                    } else {
                        RuntimeHelpers.throwOnFailure(p1)
                        // State 0 builds one PENDING item per server entry and appends one for the
                        // selected server, so three entries give four items.
                        val rows =
                            (owner as VpnViewModel).servers.entries as Iterable<*>
                        val stuff =
                            ArrayList<Any?>(
                                IterableHelpers.sizeOrDefault(
                                    rows,
                                    10,
                                )
                            )
                        for (keyedVal in rows as Iterable<ServerEntry>) {
                            stuff.add(
                                PingItem(keyedVal.endpoint, d)
                            )
                        }
                        list = CollectionHelpers.plusElement(stuff, PingItem((owner as VpnViewModel).servers.selected, d))
                        val outVal =
                            (owner as VpnViewModel).pingState
                        val wrapper =
                            PingUiState(
                                list,
                                24,
                            )
                        // The pending state is published before the wait. The list is kept in
                        // captured because state 1 must read it back for the batch.
                        outVal.set(null, wrapper)
                        // In this branch startTime is used as the delay length in milliseconds.
                        val delayMs = startTime
                        captured = list
                        label = 1
                        if (Delays.delay(delayMs, this) === suspended) return suspended
                    }
                    val batch =
                        PingBatchLambda((owner as VpnViewModel?), list, null, 1)
                    // captured is cleared because state 2 does not read it.
                    captured = null
                    label = 2
                    if (CoroutineScopes.runScoped(batch, this) === suspended) return suspended
                } else {
                    RuntimeHelpers.throwOnFailure(p1)
                }
                val pingState = (owner as VpnViewModel).pingState
                // Retries read, copy and compareAndSet until no other writer changed pingState in
                // between, so a concurrent update is not overwritten.
                while (true) {
                    val value = pingState.getValue()
                    if (pingState.compareAndSet(value, PingUiState.copy(value as PingUiState?, null, null, null, 29))) break
                }
                val current = (owner as VpnViewModel).pingState.getValue() as PingUiState
                // An overall FAILURE status goes straight to the auto-switch check; otherwise an
                // empty item list returns early.
                if (current.status !== p) {
                    val items = current.items as Iterable<*>
                    if (items is Collection<*> && items.isEmpty()) {
                        return UnitValue.INSTANCE
                    }
                    val iterator = items.iterator()
                    // Only continues when at least one item failed
                    do {
                        if (!iterator.hasNext()) {
                            return UnitValue.INSTANCE
                        }
                    } while ((iterator.next() as PingItem).status !== p)
                }
                val model = owner as VpnViewModel
                // A switch is launched only when auto server switching is enabled, no switch is
                // already running and the connection state is CONNECTED.
                if ((model.settings as NetworkSettingsRepository).current().autoServerSwitchEnabled && !model.isSwitching && ((model.connectionManager as VpnStateRepositoryImpl).status.flow.getValue() as VpnStateValue).state == ConnectionState.CONNECTED) {
                    // The ConnectCoroutine is launched in the view model's scope on ioContext and
                    // is not awaited, so this coroutine returns Unit at once.
                    Launcher.launch(ViewModelScopes.scopeOf(model), model.ioContext, ConnectCoroutine(model, null, 4), 2)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
