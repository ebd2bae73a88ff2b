/*
 * Two coroutine bodies for VpnTileService, chosen by kind. Kind 0 runs VpnTileService.connect and
 * sets tileStateHolder to DISCONNECTED when the result is false, when the call or its resume
 * fails, or when the result is not a Boolean. Any other kind collects the tile state flow into a
 * VpnEventCollector. create keeps kind 0 and maps every other kind to 1, and state marks the
 * resume point after the one suspending call of either body.
 */
package unnamed

import com.bradera.vpn.tile.VpnTileService

class TileConnectJob(
    val service: VpnTileService,
    completion: Continuation<Unit>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> TileConnectJob(
                service,
                completion as Continuation<Unit>,
                0,
            )

            else -> TileConnectJob(
                service,
                completion as Continuation<Unit>,
                1,
            )
        }

    /**
     * For a nonzero kind, whatever invokeSuspend returns is dropped and the suspended marker is
     * returned instead.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        when (kind) {
            0 -> (create(
                p1,
                p2,
            ) as TileConnectJob).invokeSuspend(Unit)

            else -> {
                (create(
                    p1,
                    p2,
                ) as TileConnectJob).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // The tile is reported as disconnected when the connect attempt fails or throws.
                var outcome = result
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            // Set before connect so that a suspension resumes into case 1.
                            state = 1
                            outcome = VpnTileService.connect(service, this)
                            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // The tile is marked first and the exception rethrown, so the failure
                            // still reaches the caller.
                            NotifyTileState.update(service.tileStateHolder, ConnectionState.DISCONNECTED)
                            throw e
                        }
                    }

                    1 -> try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        NotifyTileState.update(service.tileStateHolder, ConnectionState.DISCONNECTED)
                        throw e
                    }

                    else -> {
                        IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A non-Boolean outcome throws on the cast and is handled like a failed connect.
                val connected = try {
                    outcome as Boolean
                } catch (e: Throwable) {
                    NotifyTileState.update(service.tileStateHolder, ConnectionState.DISCONNECTED)
                    throw e
                }
                // A true result leaves the tile state unchanged here.
                if (!connected) {
                    NotifyTileState.update(service.tileStateHolder, ConnectionState.DISCONNECTED)
                }
                return Unit
            }

            else -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (service.tileStateHolder as TileStateHolder).stateFlow
                        val collector = VpnEventCollector(service, 8)
                        // Set before collect so that a resume lands in case 1.
                        state = 1
                        // Collecting the tile state does not complete normally.
                        flow.source.collect(
                            collector,
                            this,
                        )
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        // Reached only if collection resumes this coroutine; the body then returns
                        // null after PendingTimer.fire.
                        PendingTimer.fire()
                    }

                    else -> IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
        }
    }
}
