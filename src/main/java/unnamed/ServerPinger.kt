/*
 * Measures latency to a list of servers, reports each result to analytics and returns the results
 * sorted. measurePings is a suspend state machine over a PingMeasureContinuation frame. It
 * produces a list of ServerPing values by one of two routes chosen by mode, logs each through
 * reportPing, then sorts them with a PingComparator. The companion builds shared values once when
 * the class loads: a worker count, a background coroutine scope and two sets of outbound type
 * names. pingFlow wraps a ProxyPingProducer or a TcpPingProducer in a BufferedFlow.
 */
package unnamed

import java.util.ArrayList

class ServerPinger(@JvmField val reporter: Analytics, @JvmField val store: NetworkPrefs) {

    fun reportPing(pr: ServerPing) {
        // Only the first element of the resolved address pair is used; when it is null, no event
        // is logged.
        val host = PlatformUtils.findServerAddress(pr.server.json, pr.server.finalTag).first as String?
        if (host != null) {
            val cc: String =
                pr.server.countryCode
            // A missing latency is logged as -1.
            val latMs =
                pr.latency ?: -1
            Analytics.logEvent(
                "server_ping",
                MapUtils.mapOf(
                    arrayOf(
                        KeyValue("location", cc),
                        KeyValue("server_ip", host),
                        KeyValue("ping_ms", latMs),
                    ),
                ),
            )
        }
    }

    fun measurePings(specs: ArrayList<*>?, mode: PingType?, testUrl: String?, continuation: ContinuationFrame?): Any? {
        val frame: PingMeasureContinuation
        // Reuses the frame when resumed, clearing its resume flag
        if (continuation is PingMeasureContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = PingMeasureContinuation(this, continuation)
        }
        var result = frame.result
        val candidates: List<*>
        when (frame.label) {
            0 -> {
                RuntimeHelpers.throwOnFailure(result)
                var working = testUrl
                // A blank test URL falls back to the default ping URL. The URL is passed on only
                // in the ordinal 0 route.
                if (TextHelpers.isBlank(working)) working =
                    NetworkSettings.DEFAULT_PING_URL
                // A null mode throws here; an ordinal other than 0 or 1 ends in noBranchMatched.
                val ordinal = mode!!.ordinal
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    val block =
                        SuspendBlock(
                            specs,
                            this,
                            null,
                            25,
                        )
                    // The label is set before each call so that, after a suspension, the resume
                    // reads the finished list in state 1 or 2.
                    frame.label = 2
                    result = CoroutineScopes.runScoped(block, frame)
                    if (result === suspended) return suspended
                    candidates = result as List<*>
                } else {
                    val pings =
                        PingGroupFlow(
                            specs,
                            working,
                            null,
                        )
                    val flow =
                        FlowWrapper(
                            pings,
                            0,
                        )
                    frame.label = 1
                    result = Async.collectInto(
                        flow,
                        ArrayList<Any?>(),
                        frame,
                    )
                    if (result === suspended) return suspended
                    candidates = result as List<*>
                }
            }
            1 -> {
                RuntimeHelpers.throwOnFailure(result)
                candidates = result as List<*>
            }
            2 -> {
                RuntimeHelpers.throwOnFailure(result)
                candidates = result as List<*>
            }
            else -> {
                IllegalStateHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val iterable = candidates as Iterable<*>
        // Every result is passed to reportPing before sorting, including those whose host cannot
        // be resolved, which reportPing skips.
        for (p in iterable) reportPing(
            p as ServerPing,
        )
        val meta = PingComparator(14)
        return CollectionHelpers.sortedWith(
            iterable,
            meta,
        )
    }

    companion object {
        @JvmField
        val sharedHelper: PlatformUtils = PlatformUtils(11)

        /**
         * Four workers per processor, kept between 8 and 32: one core gives 4, raised to 8; four
         * cores give 16; sixteen cores give 64, clamped to 32.
         */
        @JvmField
        val poolSize: Int =
            RuntimeHelpers.coerceIn(
                Runtime.getRuntime().availableProcessors() * 4,
                8,
                32,
            )

        @JvmField
        val backgroundScope: ContextScope

        @JvmField
        val builtinOutbounds: Set<*>

        @JvmField
        val directOutbounds: Set<*>

        init {
            val job = JobFactory.supervisorJob()
            val dispatcher = DispatcherRegistry.defaultDispatcher
            // The background scope combines a supervisor job with IoScheduler.
            backgroundScope = CoroutineScopes.createScope(ContextHelpers.plus(job, IoScheduler.INSTANCE))
            builtinOutbounds =
                ListUtil.setOf(
                    arrayOf(
                        "selector",
                        "urltest",
                        "url-test",
                        "direct",
                        "block",
                        "dns",
                    )
                )
            directOutbounds =
                ListUtil.setOf(
                    arrayOf(
                        "freedom",
                        "blackhole",
                        "dns",
                    )
                )
        }

        /**
         * Bit 4 of mask replaces mode with PROXY, and bit 8 replaces testUrl with an empty string.
         * Mask 12 applies both, and the empty URL then becomes the default ping URL.
         */
        @JvmStatic
        fun pingFlow(pinger: ServerPinger, servers: List<*>, mode: PingType?, testUrl: String?, mask: Int): BufferedFlow {
            val proxy = PingType.PROXY
            var aMode = mode
            if ((mask and 4) != 0) aMode = proxy
            var aTestUrl = testUrl
            if ((mask and 8) != 0) aTestUrl = ""
            val tk1 =
                OverflowPolicy.SUSPEND
            val a =
                EmptyContext.INSTANCE
            // A null mode not replaced by bit 4 throws here. PROXY mode pings through
            // ProxyPingProducer with the resolved URL. Any other mode uses TcpPingProducer with
            // poolSize. Both are wrapped in a BufferedFlow with the SUSPEND overflow policy.
            if (aMode!! == proxy) {
                val tUrl =
                    if (TextHelpers.isBlank(aTestUrl)) NetworkSettings.DEFAULT_PING_URL else aTestUrl
                val k =
                    ProxyPingProducer(
                        pinger,
                        servers,
                        tUrl,
                        null,
                        3,
                    )
                return BufferedFlow(k, a, -2, tk1)
            }
            val l =
                TcpPingProducer(
                    poolSize,
                    servers,
                    pinger,
                    null,
                )
            return BufferedFlow(l, a, -2, tk1)
        }
    }
}
