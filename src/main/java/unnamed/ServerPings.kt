package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.UnknownHostException

/** How servers are pinged: through the core to the test URL (PROXY) or by a TCP connect to the server (TCP). */
enum class PingType { PROXY, TCP }

/** One server's ping: the lowest latency in ms over its outbounds, null when none answered. */
data class ServerPing(@JvmField val server: ServerEntry, @JvmField val latency: Int?) {
    val entry: ServerEntry get() = server
}

// A server's config and outbound tags under the names the ping code reads them by: PingGroupFlow
// pings each of its addresses, the TCP tasks resolve (settings, serverIds).
val ServerEntry.addresses: List<String> get() = outbounds
val ServerEntry.settings: String get() = json
val ServerEntry.serverIds: List<String> get() = outbounds

/** The host and port of an outbound in a config (findServerAddress). */
fun PlatformUtils.Companion.resolveEndpoint(json: String, tag: String?): IndexedPair = findServerAddress(json, tag)

/** resolveAddressLatency, called with the caller's continuation. */
fun PlatformUtils.ping(host: String, port: Int, timeoutMillis: Int, cont: Continuation<Any?>): Any? =
    callSuspend(cont) { resolveAddressLatency(host, port, timeoutMillis) }

@Suppress("UNCHECKED_CAST")
fun ConfigStore.recentServers(): List<GoodServer> = recentGoodServers as List<GoodServer>

/** Orders pings by latency, the unanswered last. */
class PingComparator(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as ServerPing).latency ?: Int.MAX_VALUE, (b as ServerPing).latency ?: Int.MAX_VALUE)
}

/** A ping passes when the server answered. */
class PingAnswered(arity: Int, captured: Any?, kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as ServerPing).latency != null
}

object Lists {
    /** Kotlin's plusElement(collection, element), as an ArrayList */
    @JvmStatic
    fun plusElement(items: Collection<*>, element: Any?): ArrayList<Any?> = ArrayList<Any?>(items).apply { add(element) }

    /** Kotlin's plus(collection, collection) */
    @JvmStatic
    fun plus(first: Collection<*>, second: Collection<*>): List<Any?> = first + second

    /** The fastest recently good server (by location name and index) that is still in [candidates]. */
    @JvmStatic
    fun pickPreferred(candidates: List<ServerEntry>, groups: List<ServerGroup>, recent: List<GoodServer>): ServerEntry? {
        for (good in recent) {
            val server = groups.firstOrNull { it.name == good.loc }?.servers?.getOrNull(good.idx) ?: continue
            if (candidates.contains(server)) return server
        }
        return null
    }

    /** With no ping answered, the first candidate of the named group or of AUTO. */
    @JvmStatic
    fun pickFallback(name: String, candidates: List<ServerEntry>): ServerEntry? = candidates.firstOrNull()

    /** Kotlin's listOf(vararg values) */
    @JvmStatic
    fun listOf(values: Array<Any?>): List<Any?> = values.asList()

    /** Kotlin's listOf(first, second) */
    @JvmStatic
    fun wrap(first: Any?, second: Any?): List<Any?> = kotlin.collections.listOf(first, second)
}

/** The lowest TCP latency over a server's outbounds (SuspendTask case 6), in [scope]. */
internal suspend fun tcpLatency(scope: CoroutineScope, server: ServerEntry): Int? =
    runCompiled(SuspendTask(server, null, 6), scope) as Int?

/** The servers' pings as they finish (pingFlow with its defaults: PROXY to the default test URL). */
fun ServerPinger.pingFlow(servers: List<*>, mode: PingType? = PingType.PROXY, testUrl: String? = ""): BufferedFlow =
    ServerPinger.pingFlow(this, servers, mode, testUrl, 0)

/** PROXY pings: each server's outbounds through the core to [testUrl], as they finish. */
class ProxyPingProducer(
    private val pinger: ServerPinger,
    private val servers: List<*>,
    private val testUrl: String?,
    completion: Continuation<Any?>?,
    flags: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        PingGroupFlow(servers as List<ServerEntry>, testUrl!!).invoke { scope.send(it) }
    }
}

/** TCP pings: every server at once, at most [poolSize] at a time, as they finish. */
class TcpPingProducer(
    private val poolSize: Int,
    private val servers: List<*>,
    private val pinger: ServerPinger,
    completion: Continuation<Any?>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val gate = Semaphore(poolSize)
        for (server in servers) {
            scope.launch {
                gate.withPermit { scope.send(ServerPing(server as ServerEntry, tcpLatency(this, server))) }
            }
        }
    }
}

/** Resolves [host], null when it does not resolve. */
class AddressLookup(private val host: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runInterruptible(Dispatchers.IO) {
        try {
            InetAddress.getByName(host)
        } catch (e: UnknownHostException) {
            null
        }
    }
}

/** A TCP connect to [address]:[port] within [timeoutMillis]: the time it took in ms, null when it failed. */
class ConnectProbe(
    private val address: InetAddress,
    private val port: Int,
    private val timeoutMillis: Int,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runInterruptible { connectMillis(InetSocketAddress(address, port), timeoutMillis) }
}

/** The time a TCP connect to [target] took in ms, null when it failed within [timeoutMillis] (NetworkProbeSuspend's probe). */
fun connectMillis(target: InetSocketAddress, timeoutMillis: Int): Int? =
    target.address?.let { NetworkProbeSuspend.ConnectTimeProbe(it, target.port, timeoutMillis).measure() }

/**
 * Compiled suspend blocks; [caseIndex] selects the one that runs. 25: TCP pings of the servers in
 * [first], all at once, as a list of [ServerPing].
 */
open class SuspendBlock(arity: Int, completion: Continuation<Any?>?) : RawSuspendLambda(arity, completion), TwoArgFunction {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    private var caseIndex = 0
    @JvmField var label = 0
    private var scope: Any? = null

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(2, completion) {
        this.first = first
        this.second = second
        this.caseIndex = caseIndex
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        SuspendBlock(first, second, completion, caseIndex).also { it.scope = value }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>?) as SuspendBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            RuntimeHelpers.throwOnFailure(result)
            return result
        }
        label = 1
        return callSuspend(this) { pingAll(scope as CoroutineScope) }
    }

    private suspend fun pingAll(scope: CoroutineScope): List<ServerPing> =
        (first as List<*>).map { server -> scope.async { ServerPing(server as ServerEntry, tcpLatency(this, server)) } }.awaitAll()
}

/** The outbound types and protocols that are no server of their own, under the names findDefaultTag reads. */
val ServerPinger.Companion.excludedTypes: Set<*> get() = ServerPinger.builtinOutbounds
val ServerPinger.Companion.excludedProtocols: Set<*> get() = ServerPinger.directOutbounds
